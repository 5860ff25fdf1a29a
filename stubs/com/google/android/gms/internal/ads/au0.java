// Stand-in for the ads SDK's OMID AdSession.
package com.google.android.gms.internal.ads;

public final class au0 {
    /** finish. */
    public void a() {
    }
}
