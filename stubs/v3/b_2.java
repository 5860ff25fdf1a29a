// Stand-in for Glide's AssetUriLoader as R8 relocated it.
package v3;

import android.content.res.AssetManager;

public final class b_2 implements w_2 {
    public b_2(AssetManager assets, a_2 factory) {
    }
}
