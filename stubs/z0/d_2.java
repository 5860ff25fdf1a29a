// Stand-in for androidx.coordinatorlayout's CoordinatorLayout.LayoutParams (behavior).
package z0;

import android.view.ViewGroup;

/**
 * Lacks margins; CoordinatorLayout's extend MarginLayoutParams.
 */
public class d_2 extends ViewGroup.LayoutParams {
    public Object a;

    public d_2(int width, int height) {
        super(width, height);
    }
}
