// Stand-in for the Google Mobile Ads AdView (banner): it has no ad to give, so it stays an empty view.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSizeHelper adSize) {
    }

    /** No fill: nothing is added and no network call is made (no listener is ever set on a banner here). */
    public void loadAd(AdRequestWrapper request) {
    }
}
