// Stand-in for the ads SDK Binder proxy base (obtain parcel, transact).
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class wc {
    public Parcel R0() {
        return Parcel.obtain();
    }

    public void z1(int code, Parcel parcel) {
        parcel.recycle();
    }
}
