// Stand-in for the Google Mobile Ads InterstitialAd (no registry serves the SDK): it has no ad to give.
package d5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.d41;

import ads.AdRequestWrapper;
import boundary.BoundaryProxy;
import error.ErrorInfo;

public class a_2 {

    /** InterstitialAd.load: reports "no fill" to the callback on the main looper; no network call. */
    public static void a(Context context, String unitId, AdRequestWrapper request, d41 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.i(ErrorInfo.noFill()));
    }

    /** Never reached, as no ad loads; shows nothing. */
    public void show(Activity activity) {
    }

    public void setContentCallback(BoundaryProxy callback) {
    }
}
