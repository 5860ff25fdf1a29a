// Stand-in for an ads SDK internal int listener.
package com.google.android.gms.internal.ads;

public interface op0 {
    void R2(int value);
}
