package ads;

import android.app.Activity;
import android.util.Log;

import boundary.BoundaryProxy;
import error.ErrorInfo;

/**
 * Follows one shown app-open ad: when it closes or fails to show, the ad is dropped, the listener
 * is told and the next ad is loaded.
 */
public class FullScreenCallback extends BoundaryProxy {
    public final AppOpenAdManager manager;
    public final OnShowAdCompleteListener listener;
    public final Activity activity;

    public FullScreenCallback(AppOpenAdManager manager, OnShowAdCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void clearCallback() {
        finish();
    }

    @Override
    public void onFailed(ErrorInfo error) {
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.message);
        finish();
    }

    @Override
    public void onStarted() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    private void finish() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onShowAdComplete();
        manager.loadAd(activity);
    }
}
