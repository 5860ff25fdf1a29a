// Stand-in for an ads SDK internal functional interface.
package com.google.android.gms.internal.ads;

public interface a60 {
    void k(Object listener);
}
