// Stand-in for the Google Mobile Ads client logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class jd1 {
    public static void x(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void A(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void B(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
