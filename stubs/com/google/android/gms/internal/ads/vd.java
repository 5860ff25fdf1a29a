// Stand-in for the Google Mobile Ads AppOpenAd: it has no ad to give.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import ads.AdRequestWrapper;
import boundary.BoundaryProxy;
import error.ErrorInfo;

public class vd {
    public final Remote a = new Remote();
    public final CallbackHolder b = new CallbackHolder();

    /** AppOpenAd.load: reports "no fill" to the callback on the main looper; no network call. */
    public static void load(Context context, String unitId, AdRequestWrapper request, d41 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.i(ErrorInfo.noFill()));
    }

    /** The ad's remote side; its show call shows nothing. */
    public static class Remote {
        public void x0(y5.b_2 activity, CallbackHolder holder) throws RemoteException {
        }
    }

    /** Holds the FullScreenContentCallback. */
    public static class CallbackHolder {
        public BoundaryProxy a;
    }
}
