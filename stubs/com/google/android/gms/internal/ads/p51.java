// Stand-in for R8-merged static helpers (Kotlin null checks and equality, the main executor).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class p51 {
    public static void m(Object value, String name) {
        Objects.requireNonNull(value, name);
    }

    public static boolean d(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static Executor v(Context context) {
        return context.getMainExecutor();
    }
}
