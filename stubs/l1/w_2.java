// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 as R8 relocated it.
package l1;

import android.view.View;
import android.view.WindowInsetsController;

public final class w_2 {
    public w_2(View view) {
    }

    public w_2(WindowInsetsController controller) {
    }
}
