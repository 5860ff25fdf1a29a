// Stand-in for an R8-merged static helper: CameraX's Threads.checkMainThread.
package com.bumptech.glide;

import android.os.Looper;

public final class d_2 {
    /** Threads.checkMainThread. */
    public static void g() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
