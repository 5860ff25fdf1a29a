/*
 * Adapts one object, chosen by an integer kind, to many unrelated callback and factory interfaces:
 * camera capture options and lens filters, Glide model loaders and fetchers, WebView
 * support-library boundary calls, input content info, coordinator layout insets, font lookup and a
 * JSON body writer. Each constructor fixes kind and builds or casts target, and each interface
 * method then casts target to the type it needs. Calling a method whose cast does not match what
 * the constructor stored fails with ClassCastException. Of the instance methods, only n reads
 * kind; the rest rely on target having been chosen correctly.
 */
package app.util.compat;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;

import androidx.appcompat.widget.d1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Preconditions;

import com.google.android.gms.internal.ads.au0;
import com.google.android.gms.internal.ads.eu0;
import com.google.android.gms.internal.ads.km1;
import com.google.android.gms.internal.ads.wa;
import com.google.android.gms.internal.ads.ws0;
import com.google.android.gms.internal.ads.xt0;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;

import l1.u1_2;
import l1.x1_2;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import y.c1_2;
import y.w0_2;
import y.y0_2;

// Which members apply depends on kind, which also decides what target holds.
public class MultiWrapper implements d1_2, w.y_2, b0.d_2, r0.j_2, l1.r_2,
        e1.m_2, q1.c_2, WebMessageListenerBoundaryInterface,
        z2.o_2, v3.x_2, v3.a_2, v3.c_2, v3.f0_2, c5.g_2 {

    /**
     * Public and non-final, so a caller can change it after construction; n dispatches on its
     * current value, while target stays whatever the constructor chose.
     */
    public int kind;
    public final Object target;

    /**
     * Stores target exactly as given, with no check that it suits kind.
     */
    public MultiWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 13 keeps whatever lookup.b returns for the d0.d_2 class key, cast to that type; a null
     * result is stored as null.
     */
    public MultiWrapper(c1_2 lookup) {
        this.kind = 13;
        this.target = (d0.d_2) lookup.b(d0.d_2.class);
    }

    /**
     * Kind 17; on API 30 and later the view goes into l1.w_2, on earlier versions into l1.v_2, so
     * the target's class depends on the running platform.
     */
    public MultiWrapper(View view) {
        this.kind = 17;
        if (Build.VERSION.SDK_INT >= 30) {
            this.target = new l1.w_2(view);
        } else {
            this.target = new l1.v_2(view);
        }
    }

    /**
     * Also kind 17, but always l1.w_2, since WindowInsetsController exists only from API 30.
     */
    public MultiWrapper(WindowInsetsController controller) {
        this.kind = 17;
        this.target = new l1.w_2(controller);
    }

    /**
     * Kind 18; the cast runs here, so a non-InputContentInfo argument fails at construction rather
     * than later in f, getDescription, i, j or k.
     */
    public MultiWrapper(Object o) {
        this.kind = 18;
        this.target = (InputContentInfo) o;
    }

    /**
     * Kind 19; API 28 and later get u1.d_2, earlier versions u1.c_2.
     */
    public MultiWrapper() {
        this.kind = 19;
        this.target = Build.VERSION.SDK_INT >= 28 ? new u1.d_2() : new u1.c_2();
    }

    /**
     * Kind 9 copies the given set, so later addLensFacing calls never change the caller's set.
     */
    public MultiWrapper(LinkedHashSet linkedHashSet) {
        this.kind = 9;
        this.target = new LinkedHashSet<>(linkedHashSet);
    }

    /**
     * Picks the target from kind: 7 uses t.k_2.a, 9 an empty LinkedHashSet, 22 an empty
     * ArrayDeque, 27 a new androidx n_2, and any other kind the result of w0_2.k(). For example,
     * MultiWrapper(22) holds an empty ArrayDeque and MultiWrapper(5) holds w0_2.k().
     */
    public MultiWrapper(int kind) {
        this(kind, kind == 7 ? (t.m_2) t.k_2.a(t.m_2.class) : kind == 9 ? new LinkedHashSet() : kind == 22 ? new ArrayDeque() : kind == 27 ? new androidx.appcompat.widget.n_2() : w0_2.k());
    }

    /**
     * Kind 16; acquireUnstableContentProviderClient returns null when no provider matches the uri,
     * and target is then null.
     */
    public MultiWrapper(Context context, Uri uri) {
        this.kind = 16;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Returns s.d_2.a below API 33 or when the camera reports no dynamic range profiles; otherwise
     * returns a kind 6 wrapper around an s.c_2 built from the profiles.
     */
    public static MultiWrapper fromCameraCharacteristics(r.r_2 cameraCharacteristicsReader) {
        boolean isSupported;
        MultiWrapper dynamicRanges;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            DynamicRangeProfiles obtain = (DynamicRangeProfiles) cameraCharacteristicsReader.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (obtain != null) {
                if (sdkInt >= 33) {
                    isSupported = true;
                } else {
                    isSupported = false;
                }
                // This branch runs only at API 33 or higher, so the precondition holds here.
                Preconditions.checkArgument(isSupported, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
                dynamicRanges = new MultiWrapper(6, new s.c_2(obtain));
                return dynamicRanges == null ? s.d_2.a : dynamicRanges;
            }
        }
        dynamicRanges = null;
        return dynamicRanges == null ? s.d_2.a : dynamicRanges;
    }

    /**
     * Turns raw bytes into a stream, matching a(), which declares InputStream as the data class.
     */
    @Override
    public final Object A(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    /**
     * Needs target to be a WebViewProviderFactoryBoundaryInterface, like createWebView and
     * getStatics.
     */
    @Override
    public final String[] b() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public void c(int value) {
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory's raw WebView provider goes to f9.b_2.a together with the interface class,
        // and that result is cast to the typed boundary interface.
        return (WebViewProviderBoundaryInterface) f9.b_2.a(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public final w0_2 d() {
        return (w0_2) this.target;
    }

    /**
     * The slot on the future chain may be set only once; a second call fails the precondition with
     * IllegalArgumentException. The returned string embeds the chain's own toString.
     */
    @Override
    public final Object e(r0.i_2 futureResult) {
        b0.e_2 futureChain = (b0.e_2) this.target;
        Preconditions.checkArgument(futureChain.b == null, "The result can only set once!");
        futureChain.b = futureResult;
        return "FutureChain[" + futureChain + "]";
    }

    @Override
    public final Object f() {
        return (InputContentInfo) this.target;
    }

    @Override
    public final com.bumptech.glide.load.data.StreamAssetPathFetcher g(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, path);
    }

    @Override
    public final ClipDescription getDescription() {
        return ((InputContentInfo) this.target).getDescription();
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) f9.b_2.a(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    /**
     * Fixed list of the features this listener reports; onPostMessage handles both string and
     * array-buffer payloads.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Writes a "params" object. Bodies under 10000 bytes go in inline as Base64; larger ones are
     * replaced by an MD5 digest of the Base64 text, and that field is left out when c5.e_2.a
     * returns null. For a 12000-byte body the output has bodydigest and bodylength 12000 but no
     * body.
     */
    @Override
    public final void h(JsonWriter jsonWriter) throws IOException {
        Object digestSource = c5.h_2.b;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output, so the inline body
        // and the digest input both contain them.
        String encodeToString = Base64.encodeToString(body, 0);
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = c5.e_2.a(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // Always the raw byte count, not the Base64 length, whichever branch ran.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public final Uri i() {
        return ((InputContentInfo) this.target).getContentUri();
    }

    @Override
    public final void j() {
        ((InputContentInfo) this.target).requestPermission();
    }

    @Override
    public final Uri k() {
        return ((InputContentInfo) this.target).getLinkUri();
    }

    @Override
    public void l(int value) {
    }

    /**
     * Dispatches on the current kind: 23 builds an asset loader over an AssetManager with this as
     * its fetcher factory, 25 a resource loader that delegates to the registry's
     * Uri-to-AssetFileDescriptor loader, and 26 a v3.g0_2 around this. Any other kind casts target
     * to androidx n_2, which fits a MultiWrapper(27).
     */
    @Override
    public final v3.w_2 n(v3.b0_2 loaderRegistry) {
        int currentKind = this.kind;
        Object wrapped = this.target;
        switch (currentKind) {
            case 23:
                return new v3.b_2((AssetManager) wrapped, this);
            case 25:
                return new v3.k_2((Resources) wrapped, loaderRegistry.b(Uri.class, AssetFileDescriptor.class));
            case 26:
                return new v3.g0_2(this);
            default:
                return new w3.a_2((androidx.appcompat.widget.n_2) wrapped);
        }
    }

    @Override
    public void o(int index, float fraction) {
    }

    /**
     * Wraps each incoming port, extracts the message data, then treats string messages as JSON
     * commands that carry "method" and "data.adSessionId". Non-string data ends in an
     * IllegalStateException.
     */
    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler replyProxyHandler) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) f9.b_2.a(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        androidx.appcompat.widget.n_2[] messagePorts = new androidx.appcompat.widget.n_2[ports.length];
        for (int index = 0; index < ports.length; index++) {
            messagePorts[index] = new androidx.appcompat.widget.n_2(ports[index]);
        }
        f0.c_2 webMessageData = null;
        // When z2.m_2.a.b() is true the typed payload is read: type 0 as a string, type 1 as an
        // array buffer. Any other type leaves webMessageData null, so the message is dropped
        // without error.
        if (z2.m_2.a.b()) {
            InvocationHandler payloadHandler = webMessageBoundaryInterface.getMessagePayload();
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) f9.b_2.a(WebMessagePayloadBoundaryInterface.class, payloadHandler);
            int type = payload.getType();
            if (type != 0) {
                if (type == 1) {
                    webMessageData = new f0.c_2(payload.getAsArrayBuffer(), messagePorts);
                }
            } else {
                webMessageData = new f0.c_2(payload.getAsString(), messagePorts);
            }
        } else {
            // Without typed payload support, the legacy getData string is used.
            webMessageData = new f0.c_2(webMessageBoundaryInterface.getData(), messagePorts);
        }
        if (webMessageData != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) f9.b_2.a(JsReplyProxyBoundaryInterface.class, replyProxyHandler);
            z2.h_2 jsReplyPeer = (z2.h_2) jsReplyProxyBoundaryInterface.getOrCreatePeer(new z2.g_2(0, jsReplyProxyBoundaryInterface));
            ws0 sessionServiceRef = (ws0) this.target;
            sessionServiceRef.getClass();
            int dataType = webMessageData.b;
            String typeName = "Unknown";
            if (dataType == 0) {
                String message = (String) webMessageData.d;
                try {
                    JSONObject jSONObject = new JSONObject(message);
                    String method = jSONObject.getString("method");
                    String adSessionId = jSONObject.getJSONObject("data").getString("adSessionId");
                    // startSession hands the id to eu0.a. finishSession looks the id up in the
                    // service's map c, calls a() on the session and then removes it; an unknown id
                    // does nothing. Any other method name is ignored.
                    if (method.equals("startSession")) {
                        eu0.a((eu0) sessionServiceRef.a, adSessionId);
                    } else if (method.equals("finishSession")) {
                        eu0 sessionService = (eu0) sessionServiceRef.a;
                        au0 adSession = (au0) sessionService.c.get(adSessionId);
                        if (adSession != null) {
                            adSession.a();
                            sessionService.c.remove(adSessionId);
                        }
                    } else {
                        xt0.a.booleanValue();
                    }
                } catch (JSONException exception) {
                    wa.V("Error parsing JS message in JavaScriptSessionService.", exception);
                }
            } else {
                StringBuilder errorMessage = new StringBuilder("Wrong data accessor type detected. ");
                if (dataType == 0) {
                    typeName = "String";
                } else if (dataType == 1) {
                    typeName = "ArrayBuffer";
                }
                errorMessage.append(typeName);
                errorMessage.append(" expected, but got ");
                errorMessage.append("String");
                throw new IllegalStateException(errorMessage.toString());
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Void ignored = (Void) result;
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher p(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * Runs only when the insets differ from the ones stored in p0, so a repeat of the same insets
     * returns without a relayout. A positive e() sets q0, and the layout draws if q0 is set or it
     * has a background. The insets are returned unconsumed.
     */
    @Override
    public final x1_2 q(View view, x1_2 windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.p0, windowInsetsCompat)) {
            coordinatorLayout.p0 = windowInsetsCompat;
            boolean willNotDraw = true;
            boolean hasTopInset = windowInsetsCompat.e() > 0;
            coordinatorLayout.q0 = hasTopInset;
            if (hasTopInset || coordinatorLayout.getBackground() != null) {
                willNotDraw = false;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            u1_2 insetsCompat = windowInsetsCompat.a;
            if (!insetsCompat.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = coordinatorLayout.getChildAt(index);
                    if (childAt.getFitsSystemWindows() && ((z0.d_2) childAt.getLayoutParams()).a != null && insetsCompat.m()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    /**
     * Builds the config from y0_2.a applied to the current option bundle in target.
     */
    public final p.a_2 getCaptureSessionConfig() {
        return new p.a_2(y0_2.a((w0_2) this.target));
    }

    @Override
    public final void s(Throwable throwable) {
        x5.a_2.k("ProcessingCaptureSession", "open session failed ", throwable);
        km1.o(this.target);
        throw null;
    }

    /**
     * Font weight and italic flag supply the matching keys when a font is chosen from the
     * candidate FontInfo values.
     */
    @Override
    public final int u(Object value) {
        return ((FontsContractCompat.FontInfo) value).getWeight();
    }

    @Override
    public final boolean v(Object value) {
        return ((FontsContractCompat.FontInfo) value).isItalic();
    }

    /**
     * All package signatures returned by B become one certificate set in a single-element list, so
     * the provider must match that set. NameNotFoundException from an unknown package propagates
     * to the caller.
     */
    public final FontRequest createFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        ArrayList arrayList = new ArrayList();
        for (Signature signature : ((a7.e_2) this.target).B(packageManager, packageName)) {
            arrayList.add(signature.toByteArray());
        }
        return new FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
    }

    /**
     * -1 is rejected with IllegalArgumentException; any other value is added to the kind 9 set as
     * a y.s0_2 filter.
     */
    public final void addLensFacing(int lensFacing) {
        boolean isValid;
        if (lensFacing != -1) {
            isValid = true;
        } else {
            isValid = false;
        }
        Preconditions.checkArgument(isValid, "The specified lens facing is invalid.");
        ((LinkedHashSet) this.target).add(new y.s0_2(lensFacing));
    }

    /**
     * The camera2 key is converted by p.a_2.J before it is stored in the option bundle, so the
     * value is kept under the converted option.
     */
    public final void setCaptureOption(CaptureRequest.Key key, Object value) {
        ((w0_2) this.target).n(p.a_2.J(key), value);
    }

    /**
     * Under the lock on n, takes and clears the pending value in one getAndSet. J runs only when a
     * value was pending and differs from F(). For example, a pending 2 with F() returning 2 does
     * nothing, and a null pending value does nothing.
     */
    public final void flushPending() {
        w.q0_2 pendingState = (w.q0_2) this.target;
        synchronized (pendingState.n) {
            Integer pendingValue = (Integer) pendingState.n.getAndSet(null);
            if (pendingValue != null) {
                if (pendingValue.intValue() != pendingState.F()) {
                    pendingState.J();
                }
            }
        }
    }
}
