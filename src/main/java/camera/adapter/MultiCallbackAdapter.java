/*
 * Routes many unrelated callback interfaces through one class: the kind chosen at construction
 * picks the behaviour, and target holds the object that behaviour acts on, cast to the type that
 * kind expects. Camera callbacks pass a newly acquired image to a buffer, counter or request
 * handler, build futures that wait on capture results, hand a completer to the object that owns
 * it, or rewrite output-surface rotations. The native-ad callback fills a layout on the main page
 * with the loaded ad's assets. Some methods ignore kind and only cast target, and a kind paired
 * with the wrong target fails with ClassCastException at the first cast.
 */
package camera.adapter;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.camera2.CaptureRequest;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.MainPage;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.jd1;
import com.google.android.gms.internal.ads.wa;
import com.google.android.gms.internal.ads.yp;
import com.google.android.gms.internal.ads.zp;

import futures.FutureResult;
import app.util.compat.MultiWrapper;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class MultiCallbackAdapter implements futures.ImageAvailableListener, androidx.lifecycle.Observer, androidx.arch.core.util.Function, core.StateListener, ads.RotationListener, nativead.NativeAd.OnNativeAdLoadedListener, async.ForwardListener, impl.CaptureListener {
    // Selects which behaviour each callback method runs.
    public final int kind;
    /**
     * The object each callback acts on; its required type depends on kind and on which method is
     * called, and nothing checks it at construction.
     */
    public final Object target;

    /**
     * Stores the runtime and the application context on the shared provider instance and returns
     * that instance; target must be a Context.
     */
    @Override
    public Object apply(Object obj) {
        // Ignores kind, so target must be a Context and obj a CameraRuntime, or the cast throws
        // ClassCastException.
        Context value = (Context) this.target;
        core.CameraRuntime runtime = (core.CameraRuntime) obj;
        provider.CameraProvider cameraProvider = provider.CameraProvider.instance;
        cameraProvider.runtime = runtime;
        utils.ContextUtils.getApplicationContext(value);
        return cameraProvider;
    }

    /**
     * Kinds 0 and 1 register a ResultWaiter on the task's control and return that waiter's future;
     * any other kind returns the runtime's initFuture as it is.
     */
    @Override
    public concurrent.AsyncResult runTask(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ResultWaitTask waitTask = (ResultWaitTask) obj2;
                Boolean bool = (Boolean) obj;
                // getClass() serves only to throw NullPointerException early if target is null,
                // before any listener is registered.
                waitTask.getClass();
                // Boolean.TRUE.equals treats null and FALSE alike, so only an explicit TRUE
                // installs a waiter; anything else continues with wa.m(null).
                if (Boolean.TRUE.equals(bool)) {
                    long j = waitTask.timeout;
                    SwitchAdapter checker = new SwitchAdapter(1);
                    ResultWaiter resultWaiter = new ResultWaiter(j, checker);
                    waitTask.control.addCaptureResultListener(resultWaiter);
                    return resultWaiter.future;
                }
                return wa.m(null);
            case 1:
                TorchTask torchTask = (TorchTask) obj2;
                torchTask.getClass();
                // Same pattern as kind 0 but with no condition, using a kind 3 checker and the
                // fixed TorchTask.TIMEOUT instead of the task's own timeout.
                SwitchAdapter checker2 = new SwitchAdapter(3);
                long j2 = TorchTask.TIMEOUT;
                ResultWaiter resultWaiter2 = new ResultWaiter(j2, checker2);
                torchTask.control.addCaptureResultListener(resultWaiter2);
                return resultWaiter2.future;
            // Any kind other than 0 and 1 lands here, so target must then be a CameraRuntime.
            default:
                core.CameraRuntime runtime = (core.CameraRuntime) obj2;
                return runtime.initFuture;
        }
    }

    public MultiCallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 0 and the default branch acquire the latest image themselves, while kind 1 passes the
     * whole source on to the collector.
     */
    @Override
    public void onImageAvailable(impl.ImageSource imageSource) {
        switch (this.kind) {
            case 0:
                ZslControl zslControl = (ZslControl) this.target;
                zslControl.getClass();
                try {
                    core.CameraImage image = imageSource.acquireLatestImage();
                    // A null image means nothing was available; the ZSL buffer ignores this
                    // without a report, unlike the default branch, which reports a failure.
                    if (image != null) {
                        zslControl.imageBuffer.enqueue(image);
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    util.CameraHelpers.log("ZslControlImpl",
                            "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    return;
                }
            case 1:
                core.FrameCollector frameCollector = (core.FrameCollector) this.target;
                // The count is raised under the collector's lock, but processImage runs after the
                // lock is released, so processing does not hold it.
                synchronized (frameCollector.lock) {
                    frameCollector.imageCount++;
                }
                frameCollector.processImage(imageSource);
                return;
            // For any other kind, every path ends in exactly one onImage or onFailure call on the
            // handler.
            default:
                capture.ImageRequestHandler requestHandler = (capture.ImageRequestHandler) this.target;
                requestHandler.getClass();
                try {
                    core.CameraImage image2 = imageSource.acquireLatestImage();
                    if (image2 != null) {
                        requestHandler.onImage(image2);
                        return;
                    } else {
                        // A null image and an IllegalStateException both become a CaptureException
                        // with the same message; only the cause differs, null here and the caught
                        // exception below.
                        requestHandler.onFailure(new core.CaptureException("Failed to acquire latest image", null));
                        return;
                    }
                } catch (IllegalStateException e2) {
                    requestHandler.onFailure(new core.CaptureException("Failed to acquire latest image", e2));
                    return;
                }
        }
    }

    /**
     * Ignores kind: target must be a Map from ConfigKey to OutputSurface, and each surface
     * receives the incoming rotation taken relative to its key's own rotation.
     */
    @Override
    public void applyRotation(core.TransformInfo transformInfo) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
            // Relative rotation, negated for mirrored keys; e.g. rotationDegrees 90 with key
            // rotation 270 gives -180, which normalizes to 180, and rotationDegrees 0 with a
            // mirrored key of 90 gives -(-90) = 90.
            int i = transformInfo.rotationDegrees - ((processing.ConfigKey) entry.getKey()).rotation;
            if (((processing.ConfigKey) entry.getKey()).mirrored) {
                i = -i;
            }
            RectF rectF = utils.RectUtils.UNIT_RECT;
            // Normalize the rotation into the range [0, 360).
            ((processing.OutputSurface) entry.getValue()).updateTransform((i % 360 + 360) % 360, -1);
        }
    }

    /**
     * Ignores kind; target must be the MainPage. The exit layout is hidden first (8 is View.GONE),
     * even when the new ad is then dropped.
     */
    @Override
    public void onNativeAdLoaded(zp loadedAd) {
        MainPage mainPage = (MainPage) this.target;
        mainPage.nativeExitLayout.setVisibility(8);
        dl ad = loadedAd.a;
        // If the page is being destroyed, finishing or recreated, the new ad goes to w() and is
        // neither stored nor shown; a RemoteException there is logged and the method still
        // returns.
        if (mainPage.isDestroyed() || mainPage.isFinishing() || mainPage.isChangingConfigurations()) {
            try {
                ad.w();
                return;
            } catch (RemoteException e) {
                jd1.x("", e);
                return;
            }
        }
        // The ad already held, if any, also goes through w() before the new ad replaces it in
        // mainPage.nativeAd, so the page keeps at most one ad.
        nativead.NativeAd previousAd = mainPage.nativeAd;
        if (previousAd != null) {
            zp previous = (zp) previousAd;
            try {
                previous.a.w();
            } catch (RemoteException e) {
                jd1.x("", e);
            }
        }
        mainPage.nativeAd = loadedAd;
        ViewGroup placeholder = (FrameLayout) mainPage.findViewById(R.id.fl_adplaceholder);
        LayoutInflater layoutInflater = mainPage.getLayoutInflater();
        // Inflated with a null parent; it is attached to the placeholder only at the end, after
        // every asset view is bound and filled.
        NativeAdView nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.ad_unified, (ViewGroup) null);
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        // Only the call-to-action button gets the font from assets.
        Typeface createFromAsset = Typeface.createFromAsset(mainPage.getAssets(), "app_font.ttf");
        ((Button) nativeAdView.findViewById(R.id.ad_call_to_action)).setTypeface(createFromAsset);
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        // Each asset read has its own try block, so a RemoteException leaves only that one value
        // null; the headline is set even when null and its visibility is never changed.
        TextView textView = (TextView) nativeAdView.getHeadlineView();
        String str = null;
        try {
            str = ad.t();
        } catch (RemoteException e) {
            jd1.x("", e);
        }
        textView.setText(str);

        MediaView mediaView = nativeAdView.getMediaView();
        adclient.AdMediaContent mediaContent = null;
        try {
            // The media view gets null content when g() returns null or throws.
            if (ad.g() != null) {
                mediaContent = new adclient.AdMediaContent(ad.g());
            }
        } catch (RemoteException e) {
            jd1.x("", e);
        }
        mediaView.setMediaContent(mediaContent);

        String str2 = null;
        try {
            str2 = ad.r();
        } catch (RemoteException e) {
            jd1.x("", e);
        }
        // Optional text assets share one pattern: null hides the view with 4 (View.INVISIBLE),
        // which keeps its layout space, otherwise it is shown with 0 (View.VISIBLE) and the value
        // is read a second time for the text.
        if (str2 == null) {
            nativeAdView.getBodyView().setVisibility(4);
        } else {
            nativeAdView.getBodyView().setVisibility(0);
            TextView textView2 = (TextView) nativeAdView.getBodyView();
            String str3 = null;
            try {
                str3 = ad.r();
            } catch (RemoteException e) {
                jd1.x("", e);
            }
            textView2.setText(str3);
        }

        String str4 = null;
        try {
            str4 = ad.n();
        } catch (RemoteException e) {
            jd1.x("", e);
        }
        if (str4 == null) {
            nativeAdView.getCallToActionView().setVisibility(4);
        } else {
            nativeAdView.getCallToActionView().setVisibility(0);
            TextView button = (Button) nativeAdView.getCallToActionView();
            String str5 = null;
            try {
                str5 = ad.n();
            } catch (RemoteException e) {
                jd1.x("", e);
            }
            button.setText(str5);
        }

        yp icon = loadedAd.c;
        // Unlike the text assets, a missing icon uses 8 (View.GONE), so its space is released.
        if (icon == null) {
            nativeAdView.getIconView().setVisibility(8);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.b);
            nativeAdView.getIconView().setVisibility(0);
        }

        String str6 = null;
        try {
            str6 = ad.N();
        } catch (RemoteException e) {
            jd1.x("", e);
        }
        if (str6 == null) {
            nativeAdView.getPriceView().setVisibility(4);
        } else {
            nativeAdView.getPriceView().setVisibility(0);
            TextView textView3 = (TextView) nativeAdView.getPriceView();
            String str7 = null;
            try {
                str7 = ad.N();
            } catch (RemoteException e) {
                jd1.x("", e);
            }
            textView3.setText(str7);
        }

        String str8 = null;
        try {
            str8 = ad.x();
        } catch (RemoteException e) {
            jd1.x("", e);
        }
        if (str8 == null) {
            nativeAdView.getStoreView().setVisibility(4);
        } else {
            nativeAdView.getStoreView().setVisibility(0);
            TextView textView4 = (TextView) nativeAdView.getStoreView();
            String str9 = null;
            try {
                str9 = ad.x();
            } catch (RemoteException e) {
                jd1.x("", e);
            }
            textView4.setText(str9);
        }

        // A rating of -1 means the ad has no rating.
        Double d = null;
        try {
            double rating = ad.e();
            if (rating != -1.0d) {
                d = Double.valueOf(rating);
            }
        } catch (RemoteException e) {
            jd1.x("", e);
        }
        // A missing rating or a failed read hides the bar with INVISIBLE; otherwise the rating is
        // read again and narrowed to float for setRating.
        if (d == null) {
            nativeAdView.getStarRatingView().setVisibility(4);
        } else {
            RatingBar ratingBar = (RatingBar) nativeAdView.getStarRatingView();
            Double d2 = null;
            try {
                double rating2 = ad.e();
                if (rating2 != -1.0d) {
                    d2 = Double.valueOf(rating2);
                }
            } catch (RemoteException e) {
                jd1.x("", e);
            }
            ratingBar.setRating(d2.floatValue());
            nativeAdView.getStarRatingView().setVisibility(0);
        }

        String str10 = null;
        try {
            str10 = ad.m();
        } catch (RemoteException e) {
            jd1.x("", e);
        }
        // The advertiser text is set before the view is made visible, the reverse of the body and
        // price order; the end state is the same.
        if (str10 == null) {
            nativeAdView.getAdvertiserView().setVisibility(4);
        } else {
            TextView textView5 = (TextView) nativeAdView.getAdvertiserView();
            String str11 = null;
            try {
                str11 = ad.m();
            } catch (RemoteException e) {
                jd1.x("", e);
            }
            textView5.setText(str11);
            nativeAdView.getAdvertiserView().setVisibility(0);
        }

        // setNativeAd runs after all asset views are registered and filled; removeAllViews then
        // clears any earlier ad view so the placeholder shows only this one.
        nativeAdView.setNativeAd(loadedAd);
        placeholder.removeAllViews();
        placeholder.addView(nativeAdView);
    }

    /**
     * Each kind either hands futureResult to the object that will complete it or starts work that
     * completes it, then returns a tag string naming the operation. Kinds not listed, such as 1, 5
     * and 7, take the default branch and need a SurfaceOutput target.
     */
    @Override
    public Object onSessionStateChange(FutureResult futureResult) {
        switch (this.kind) {
            case 0:
                SessionConfigUpdater updater = (SessionConfigUpdater) this.target;
                updater.getClass();
                // Completion moves onto the updater's executor, and the tag is returned at once,
                // before that work runs.
                updater.executor.execute(new support.IndexedRunnable(updater, 2, futureResult));
                return "updateSessionConfigAsync";
            case 2:
                PrecaptureTask precaptureTask = (PrecaptureTask) this.target;
                MeteringControl meteringControl = precaptureTask.control.meteringControl;
                // Only an active metering control sends the request; otherwise the future fails at
                // once with CameraControlException.
                if (meteringControl.active) {
                    impl.CaptureConfigBuilder builder = new impl.CaptureConfigBuilder();
                    builder.template = meteringControl.template;
                    builder.useRepeating = true;
                    // One repeating request on the metering template with the AE precapture
                    // trigger set to 1 (CONTROL_AE_PRECAPTURE_TRIGGER_START); PrecaptureCallback
                    // receives futureResult and completes it.
                    MultiWrapper multiWrapper = new MultiWrapper(3);
                    multiWrapper.setCaptureOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
                    builder.addOptions(multiWrapper.getCaptureSessionConfig());
                    builder.addCallback(new PrecaptureCallback(futureResult, 1));
                    meteringControl.control.submitCaptureRequests(Collections.singletonList(builder.build()));
                } else {
                    futureResult.setException(new core.CameraControlException("Camera is not active."));
                }
                // Set on both paths, so the task counts as triggered even when the camera was
                // inactive and the future has already failed.
                precaptureTask.state.triggered = true;
                return "AePreCapture";
            // Kinds 3, 6, 9 and the default only store futureResult on the target; completing it
            // is left to that object.
            case 3:
                ((ResultWaiter) this.target).completer = futureResult;
                return "waitFor3AResult";
            // The completer is passed through, so the torch control decides when and how the
            // future completes.
            case 4:
                ((TorchTask) this.target).control.torchControl.enableTorch(futureResult, true);
                return "TorchOn";
            case 6:
                workaround.RepeatingRequestWaiter requestWaiter = (workaround.RepeatingRequestWaiter) this.target;
                requestWaiter.completer = futureResult;
                return "WaitForRepeatingRequestStart[" + requestWaiter + "]";
            case 8:
                concurrent.AsyncResult future = (concurrent.AsyncResult) this.target;
                wa.v(false, future, futureResult, util.CameraHelpers.defaultExecutor());
                return "nonCancellationPropagating[" + future + "]";
            case 9:
                processing.SettableResult settableResult = (processing.SettableResult) this.target;
                settableResult.completer = futureResult;
                // The tag uses hashCode to tell settable results apart.
                return "SettableFuture hashCode: " + settableResult.hashCode();
            default:
                ((processing.SurfaceOutput) this.target).closeCompleter = futureResult;
                return "SurfaceOutputImpl close future complete";
        }
    }

    /**
     * Ignores kind: every observed value goes straight to the ValueHolder target's update.
     */
    @Override
    public void onChanged(Object obj) {
        ((ValueHolder) this.target).update(obj);
    }
}
