// Stand-in for androidx.core's OnApplyWindowInsetsListener as R8 relocated it.
package l1;

import android.view.View;

public interface r_2 {
    x1_2 q(View view, x1_2 insets);
}
