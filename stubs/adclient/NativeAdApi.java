// Stand-in for the Google Mobile Ads AdLoader.Builder's remote (forNativeAd / withNativeAdOptions / withAdListener).
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.nj;

public class NativeAdApi {
    public ErrorAdListener adListener;

    /**
     * Ignores the listener, so no native ad ever arrives.
     */
    public void addNativeAdListener(gl listener) throws RemoteException {
    }

    public void setNativeAdOptions(nj options) throws RemoteException {
    }

    public void setAdListener(ErrorAdListener listener) throws RemoteException {
        this.adListener = listener;
    }
}
