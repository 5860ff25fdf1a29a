// Stand-in for the ads SDK's OMID JS session-service holder.
package com.google.android.gms.internal.ads;

public final class ws0 {
    public Object a;
}
