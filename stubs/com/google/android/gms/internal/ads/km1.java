// Stand-in for an R8 overload-marker type with a static helper.
package com.google.android.gms.internal.ads;

public final class km1 {
    public static void o(Object value) {
    }
}
