// Stand-in for androidx.core's older WindowInsetsControllerCompat.Impl as R8 relocated it.
package l1;

import android.view.View;

public final class v_2 {
    public v_2(View view) {
    }
}
