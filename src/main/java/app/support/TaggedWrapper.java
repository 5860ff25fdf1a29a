/*
 * Packs many unrelated callback and factory roles into one object, where the int type picks the
 * role and how the single value object is cast. Constructors pair a type with a value: the
 * plain-type constructor builds a default value for a handful of codes, and the other constructors
 * fix type 10, 16 or 18 themselves. Each interface method casts value to the class its role needs,
 * so calling a method meant for another type fails with ClassCastException. onSuccess and
 * onFailure drive camera state through updateState and the session lock, and createHandler and
 * createFetcher work as a pair for loading from a ContentResolver.
 */
package app.support;

import android.content.ClipData;
import android.content.ContentResolver;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.l2_2;
import androidx.appcompat.widget.m3_2;
import androidx.appcompat.widget.o1_2;
import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import camera.adapter.CameraImpl;
import camera.adapter.CaptureSession;
import camera.adapter.SessionOpener;
import camera.adapter.SessionStates;

import capture.Config;
import capture.ConfigProvider;
import capture.ErrorListener;
import capture.Quirks;
import capture.SessionSurface;
import capture.SurfaceException;
import capture.SurfaceGroup;

import config.CaptureConfig;
import config.ConfigRegistry;
import config.EmojiCompatConfig;
import config.SessionConfig;

import contentinfo.ContentInfoWrapper;

import db.Database;

import emoji.EmojiTextHelper;

import com.bumptech.glide.load.Options;
import encode.FileEncoder;

import engine.JobFactory;
import engine.JobListener;
import engine.ResourceListener;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import factory.ObjectFactory;


import futures.ResultCallback;

import keys.DigestHolder;

import loader.ByteConverter;
import loader.DelegatingLoader;
import loader.EditorContext;
import loader.FetcherFactory;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UriFetchLoader;

import menu.CascadingMenu;
import menu.HoverRunnable;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuInfo;
import menu.MenuModel;

import menuhost.MenuProviderEntry;

import model.PreferenceEntry;
import model.PreferenceStore;

import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Pools;
import androidx.core.util.Preconditions;

import quirk.DeviceQuirk;
import quirk.QuirkRegistry;

import runnables.TaskRunnable;

import scheduling.TaskQueue;

import state.StateError;

import typeface.FontStyleReader;

import utils.SessionLogger;

public class TaggedWrapper implements o1_2, l2_2, MenuCallback, ResultCallback, ConfigProvider, ContentInfoWrapper, FontStyleReader, ObjectFactory, ByteConverter, LoaderFactory, FileEncoder, FetcherFactory {

    // Selects which role this instance plays and how value is interpreted
    public int type;
    /**
     * Set exactly once by whichever constructor runs; type stays public and writable, but value's
     * runtime class must keep matching what the methods used for the current type cast it to.
     */
    public final Object value;

    /**
     * Wrapper constructors
     * @param type int Type
     * @param value Object value
     */
    public TaggedWrapper(int type, Object value) {

        // No check links type to value here, so the caller must pass a value of the class that the
        // type's methods expect.
        this.type = type;
        this.value = value;
    }

    /**
     * Wrapper constructors
     * @param type int Type
     */
    public TaggedWrapper(int type) {

        this.type = type;

        // Codes not listed fall to the default and get a fresh empty ArrayDeque, so type 4 or 6
        // built here would hold a deque rather than a view or camera.
        switch (type) {

            case 9:
                value = (CaptureConfig) ConfigRegistry.get(CaptureConfig.class);
                break;

            case 11:
                value = (EmojiCompatConfig) ConfigRegistry.get(EmojiCompatConfig.class);
                break;

            case 13:
                value = (DeviceQuirk) QuirkRegistry.get(DeviceQuirk.class);
                break;

            case 19:
                // Types 19 and 27 each get their own new empty HashMap; no map is shared between
                // instances.
                value = new HashMap();
                break;

            case 21:
                value = SessionLogger.handlerFor(Looper.getMainLooper());
                break;

            case 26:
                // Passes this before the constructor has returned, so the n_2 holds a reference to
                // this wrapper; createHandler later hands the same object to DelegatingLoader.
                value = new androidx.appcompat.widget.n_2(22, this);
                break;

            case 27:
                value = new HashMap();
                break;

            default:
                value = new ArrayDeque();
        }
    }

    /**
     * Constructor
     * @param config Quirks lookup holding the session config
     */
    public TaggedWrapper(Quirks config) {

        // The SessionConfig fetched from the Quirks lookup is what getConfig later returns, cast
        // to Config.
        type = 10;
        value = (SessionConfig) config.get(SessionConfig.class);
    }

    /**
     * Constructor
     * @param view TextView
     */
    public TaggedWrapper(TextView view) {

        type = 18;
        // Throws NullPointerException with this message before any EmojiTextHelper is created, so
        // a type 18 value never wraps a null view.
        Preconditions.checkNotNull(view, "textView cannot be null");
        value = new EmojiTextHelper(view);
    }

    /**
     * Constructor
     * @param content ContentInfo
     */
    public TaggedWrapper(ContentInfo content) {

        type = 16;
        // Calling getClass throws NullPointerException on a null content, so a type 16 value is
        // never null.
        content.getClass();
        value = content;
    }

    @Override
    public final Object toByteBuffer(byte[] data) {
        // ByteBuffer.wrap shares the array rather than copying it, so later writes to data show
        // through the buffer; pairs with getDataClass, which names ByteBuffer.
        return ByteBuffer.wrap(data);
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {

        // Type 4 reads value as an ActionMenuView; every other type reads it as a Toolbar and
        // reports the item as not handled.
        switch (type) {

            case 4: {
                androidx.appcompat.widget.r_2 actionMenuPresenter = ((ActionMenuView) this.value).C0;
                if (actionMenuPresenter != null) {
                    Toolbar toolbar = (Toolbar) ((androidx.appcompat.widget.n_2) actionMenuPresenter).b;

                    if (toolbar.I0.handleMenuItemSelected()) {
                        return true;
                    }
                    toolbar.getClass();
                }
                return false;
            }

            default:
                ((Toolbar) this.value).getClass();
                return false;
        }
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) this.value).getSource();
    }

    /**
     * Increments the value stored under the key, wrapping to 0 after Integer.MAX_VALUE
     * @param key String key
     * @return int Value stored before the increment
     */
    public final int incrementCount(String key) {

        // Runs the read and the write inside an outer WorkDatabase transaction, and the write also
        // inside its own dao transaction, then returns the value read before the increment.
        // Example: stored 7 writes 8 and returns 7; no stored value writes 1 and returns 0;
        // Integer.MAX_VALUE writes 0 and returns Integer.MAX_VALUE.
        WorkDatabase workDatabase = (WorkDatabase) this.value;

        workDatabase.beginTransaction();

        int lastKey;

        try {

            WorkDatabase workDatabase2 = (WorkDatabase) this.value;

            Long stored = workDatabase2.j().getLongValue(key);

            // The (int) cast keeps only the low 32 bits of the stored long.
            lastKey = (stored != null) ? (int) stored.longValue() : 0;

            int nextKey = lastKey;

            // Wrapping to 0 instead of incrementing stops the int from overflowing to
            // Integer.MIN_VALUE.
            if (nextKey != Integer.MAX_VALUE) {
                nextKey++;
            } else {
                nextKey = 0;
            }

            WorkDatabase workDatabase3 = (WorkDatabase) this.value;

            PreferenceStore dao = workDatabase3.j();
            PreferenceEntry preference = new PreferenceEntry(key, nextKey);
            Database db = dao.database;
            db.checkThread();
            db.beginTransaction();

            try {

                dao.insertAdapter.insert(preference);
                // Reached only when insert does not throw; the finally ends the inner transaction
                // on both paths.
                db.markSuccessful();
            } finally {

                db.endTransaction();
            }

            // The outer transaction is marked successful only after the inner write has finished
            // without throwing.
            workDatabase3.markSuccessful();
        } finally {

            workDatabase.endTransaction();
        }

        return lastKey;
    }

    /**
     * Triggers an action related to updating the state.
     */
    public final void updateState() {

        // Only type 6 acts: a CameraImpl whose openState code is 2 and whose state is 4 is moved
        // to state 5; any other combination leaves it unchanged.
        switch (this.type) {

            case 6:

                CameraImpl cameraImpl = (CameraImpl) this.value;
                if (cameraImpl.openState.code != 2) {
                    break;
                }

                if (cameraImpl.state == 4) {
                    ((CameraImpl) this.value).setState(5);
                }

                break;
        }
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public final void m(MenuModel menu, MenuItem item) {
        ((CascadingMenu) this.value).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final EditorContext createHandler(LoaderRegistry registry) {

        switch (type) {

            case 26:
                // Type 26 gets a DelegatingLoader over the n_2 built in the constructor; every
                // other type gets a UriFetchLoader around this wrapper, which then supplies
                // fetchers through createFetcher.
                return new DelegatingLoader(1, (androidx.appcompat.widget.n_2) this.value);
        }
        return new UriFetchLoader(this);
    }

    @Override
    public final boolean encodeToFile(Object obj, File file, Options options) {

        InputStream inputStream = (InputStream) obj;
        ArrayPool byteArrayPool = (ArrayPool) this.value;

        // Borrows a 65536-byte array from the pool; the finally returns it on every path, so it
        // must not be kept past this method.
        byte[] buffer = (byte[]) byteArrayPool.get(65536, byte[].class);

        boolean success = false;

        OutputStream outputStream = null;

        try {

            outputStream = new FileOutputStream(file);

            // Each pass writes exactly the count just read, so a stream of 100000 bytes read as
            // 65536 then 34464 writes 100000 bytes and stops when read returns -1.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }

            // success turns true only after close returns, so an IOException from opening,
            // reading, writing or closing leaves the result false.
            outputStream.close();
            success = true;
        } catch (IOException e) {

            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {

            // Closes the stream on the failure paths too; an IOException from this close is
            // swallowed so it cannot replace the returned result.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            byteArrayPool.put(buffer);
        }

        return success;
    }

    @Override
    public final void onSuccess(Object obj) {

        // Both branches call updateState, so a success for any type can only trigger the type 6
        // state change.
        switch (this.type) {

            case 6:
                updateState();
                break;
            default:
                updateState();
        }
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher createFetcher(Uri uri) {
        // Requires value to be a ContentResolver; the UriFetchLoader built by createHandler
        // reaches this method through the wrapper.
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.value, uri);
    }

    @Override
    public final Config getConfig() {
        return (Config) this.value;
    }

    @Override
    public final void onFailure(Throwable error) {

        switch (this.type) {

            case 6:
                // For a surface failure, looks for the first active group whose surfaces contain
                // the failed one; if that group has error listeners, only the first is posted to
                // the main executor, and the method returns without changing camera state either
                // way.
                if (error instanceof SurfaceException) {

                    SessionSurface surface = ((SurfaceException) error).surface;

                    SurfaceGroup group = null;
                    for (SurfaceGroup candidate : (Collection<SurfaceGroup>) ((CameraImpl) this.value).surfaceRegistry.getActiveGroups()) {
                        if (candidate.getSurfaces().contains(surface)) {
                            group = candidate;
                            break;
                        }
                    }

                    if (group != null) {

                        CameraImpl cameraControl = (CameraImpl) this.value;

                        cameraControl.getClass();

                        TaskQueue executor = SessionLogger.mainExecutor();

                        List listeners = group.errorListeners;

                        if (!listeners.isEmpty()) {

                            ErrorListener listener = (ErrorListener) listeners.get(0);

                            cameraControl.debugLog("Posting surface closed", new Throwable());

                            executor.execute(new TaskRunnable(listener, 8, group));

                            return;
                        }
                    }
                    return;
                }

                // A cancelled configuration is only logged; the state change and the
                // error-specific logs below apply to every other error.
                if (error instanceof CancellationException) {
                    ((CameraImpl) this.value).debugLog("Unable to configure camera cancelled", null);
                } else {

                    // Only a camera still in state 4 gets a StateError with code 4 attached.
                    if (((CameraImpl) this.value).state == 4) {
                        ((CameraImpl) this.value).setStateWithError(4, new StateError(4, error), true);
                    }

                    // CameraAccessException is logged through the camera's debug log and
                    // TimeoutException through SessionLogger with the camera id; other errors
                    // produce no log here.
                    if (error instanceof CameraAccessException) {

                        ((CameraImpl) this.value).debugLog("Unable to configure camera due to " + error.getMessage(), null);
                    } else if (error instanceof TimeoutException) {

                        SessionLogger.log("Camera2CameraImpl", "Unable to configure camera " + ((CameraImpl) this.value).cameraInfo.cameraId + ", timeout!");
                    }
                }
                return;

            default:

                // Holding the session lock keeps stopping the opener, reading the state and
                // closing from interleaving with other code that holds the same lock.
                synchronized (((CaptureSession) this.value).lock) {
                    ((SessionOpener) ((CaptureSession) this.value).opener.delegate).stop();

                    int stateIndex = SessionStates.indexOf(((CaptureSession) this.value).state);

                    // Closes only when the state index is 3, 5 or 6 and the error is not a
                    // cancellation; a cancellation in state 3, for example, just stops the opener.
                    if ((stateIndex == 3 || stateIndex == 5 || stateIndex == 6) && !(error instanceof CancellationException)) {
                        SessionLogger.logWithCause("CaptureSession", "Opening session with fail ".concat(SessionStates.nameOf(((CaptureSession) this.value).state)), error);
                        ((CaptureSession) this.value).closeSession();
                    }
                }
        }
    }

    @Override
    public final Object createDigest() {

        switch (type) {

            // The seven fields a to g of the m3_2 value are cast and passed in order to JobFactory
            // as four executors, two listeners and a pool.
            case 23:
                m3_2 parts = (m3_2) this.value;
                return new JobFactory(
                        (GlideExecutor) parts.a,
                        (GlideExecutor) parts.b,
                        (GlideExecutor) parts.c,
                        (GlideExecutor) parts.d,
                        (JobListener) parts.e,
                        (ResourceListener) parts.f,
                        (Pools.Pool) parts.g
                );
        }

        try {
            // Every other type gets a new DigestHolder around a fresh SHA-256 MessageDigest;
            // NoSuchAlgorithmException is rethrown unchecked, since Java platforms are required to
            // provide SHA-256.
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toString() {

        switch (type) {
            case 16:
                // Only type 16 prints the wrapped ContentInfo; all other types use Object's
                // default form.
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final int getWeight(Object font) {
        // Neither font method reads value; the argument must be a FontsContractCompat.FontInfo.
        return ((FontsContractCompat.FontInfo) font).getWeight();
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontsContractCompat.FontInfo) font).isItalic();
    }

    @Override
    public final void w(MenuModel menu, MenuEntry entry) {

        CascadingMenu helper = (CascadingMenu) this.value;
        Handler handler = helper.handler;
        // Passing null removes every pending callback and message on the handler, whatever its
        // token, so an earlier hover runnable cannot fire after a newer hover.
        handler.removeCallbacksAndMessages(null);

        int itemCount = helper.showingMenus.size();
        int index = 0;
        int foundIndex;

        while (true) {
            if (index >= itemCount) {
                foundIndex = -1;
                break;
            }
            // Matches by reference, not equals, so only the exact menu object counts as showing.
            if (menu == ((MenuInfo) helper.showingMenus.get(index)).menu) {
                foundIndex = index;
                break;
            }
            index++;
        }

        if (foundIndex == -1) {
            return;
        }

        int nextIndex = foundIndex + 1;

        // With three menus showing and the match at index 2, nextIndex is 3, which is not below
        // the size, so next is null.
        MenuInfo next = nextIndex < helper.showingMenus.size() ? (MenuInfo) helper.showingMenus.get(nextIndex) : null;

        // Posting with menu as the token lets the removeCallbacksAndMessages(menu) call in m
        // cancel this runnable before its 200 ms delay expires.
        HoverRunnable runnable = new HoverRunnable(this, next, entry, menu, 0);

        // Delay the hover action so that quick pointer movements do not open submenus
        handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {

        switch (this.type) {

            // Type 4 forwards to the view's x0 callback when one is set; a null callback makes
            // this a no-op.
            case 4: {
                MenuCallback callback = ((ActionMenuView) this.value).x0;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                break;
            }

            default: {

                Toolbar toolbar = (Toolbar) this.value;

                androidx.appcompat.widget.o_2 actionMenuView = toolbar.a.v0;

                // The providers are invalidated unless v0 is non-null and its f() returns true.
                if (actionMenuView == null || !actionMenuView.f()) {
                    // A CopyOnWriteArrayList iterates over a snapshot, so providers added or
                    // removed during invalidateMenu do not disturb this loop.
                    for (MenuProviderEntry providerEntry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.I0.menuProviders) {
                        providerEntry.provider.invalidateMenu();
                    }
                }
            }
        }
    }
}
