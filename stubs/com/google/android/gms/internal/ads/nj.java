// Stand-in for the Google Mobile Ads NativeAdOptions parcel.
package com.google.android.gms.internal.ads;

import adclient.VideoOptionsWrapper;

public class nj {
    /**
     * Stores none of its arguments, unlike the SDK's options parcel, which keeps them.
     */
    public nj(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, VideoOptionsWrapper videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed, int unused) {
    }
}
