// Stand-in for Glide's ResourceLoader as R8 relocated it.
package v3;

import android.content.res.Resources;

public final class k_2 implements w_2 {
    public k_2(Resources resources, w_2 uriLoader) {
    }
}
