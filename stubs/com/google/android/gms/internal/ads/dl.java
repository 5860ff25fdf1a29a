// Stand-in for the Google Mobile Ads native ad remote.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface dl {
    void w() throws RemoteException;

    String t() throws RemoteException;

    Object g() throws RemoteException;

    String r() throws RemoteException;

    String n() throws RemoteException;

    String N() throws RemoteException;

    String x() throws RemoteException;

    double e() throws RemoteException;

    String m() throws RemoteException;
}
