// Stand-in for the Google Mobile Ads NativeAd implementation (never created here: no ad loads).
package com.google.android.gms.internal.ads;

public class zp extends nativead.NativeAd {
    public dl a;
    public yp c;
}
