// Stand-in for the Google Mobile Ads AdSize (anchored adaptive banner size).
package ads;

import android.content.Context;

public class AdSizeHelper {
    public final int widthDp;

    AdSizeHelper(int widthDp) {
        this.widthDp = widthDp;
    }

    public static AdSizeHelper forWidth(Context context, int widthDp) {
        return new AdSizeHelper(widthDp);
    }
}
