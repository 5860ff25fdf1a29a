// Stand-in for the Google Mobile Ads AdLoader: it has no ad to give.
package ads;

import android.os.Handler;
import android.os.Looper;

import adclient.NativeAdApi;
import error.ErrorInfo;

public class AdLoader {
    final NativeAdApi api;

    AdLoader(NativeAdApi api) {
        this.api = api;
    }

    /** Reports "no fill" to the AdListener, if one was set, on the main looper; no network call. */
    public void loadAd(AdRequestWrapper request) {
        if (api.adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> api.adListener.listener.logError(ErrorInfo.noFill()));
        }
    }
}
