package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.d41;
import com.google.android.gms.internal.ads.vd;
import com.mitero.tshirtfashion.MyApplication;
import com.mitero.tshirtfashion.R;

import error.ErrorInfo;

/**
 * Loads and keeps one app-open ad for MyApplication, which shows it when the app returns to the
 * foreground. A loaded ad counts as available for four hours.
 */
public class AppOpenAdManager {
    private static final long AD_LIFETIME_MS = 4 * 3600000L;

    public final MyApplication myApplication;
    public vd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    public AppOpenAdManager(MyApplication myApplication) {
        this.myApplication = myApplication;
    }

    /** Starts one load unless one is running or a usable ad is already held. */
    public void loadAd(Context context) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        vd.load(context, myApplication.getString(R.string.open_id), new AdRequestWrapper(new AdRequestBuilder()), new d41() {
            @Override
            public void i(ErrorInfo error) {
                isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.message);
            }

            @Override
            public void j(Object ad) {
                appOpenAd = (vd) ad;
                isLoadingAd = false;
                loadTime = System.currentTimeMillis();
            }
        });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && System.currentTimeMillis() - loadTime < AD_LIFETIME_MS;
    }

    /** Called by the splash page: preloads an ad so one can be ready for the next foreground return. */
    public void attach(Activity activity) {
        loadAd(activity);
    }
}
