// Stand-in for R8-merged static precondition helpers (CameraX/core Preconditions and Threads).
package com.bumptech.glide;

import android.os.Looper;

public final class d_2 {
    public static void m(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void k(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Threads.checkMainThread. */
    public static void g() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
