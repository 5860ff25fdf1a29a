// Stand-in for the Google Mobile Ads wrapper around an OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import nativead.NativeAd;

public class gl {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public gl(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
