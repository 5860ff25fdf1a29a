// Stand-in for an ads SDK internal int listener.
package com.google.android.gms.internal.ads;

public interface us {
    void E(int value);
}
