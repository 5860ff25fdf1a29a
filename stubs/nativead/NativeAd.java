// Stand-in for the Google Mobile Ads NativeAd (never created here: no ad loads).
package nativead;

import com.google.android.gms.internal.ads.zp;

public abstract class NativeAd {
    /** NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(zp ad);
    }
}
