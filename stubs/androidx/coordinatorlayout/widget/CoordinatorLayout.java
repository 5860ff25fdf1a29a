// Stand-in for androidx.coordinatorlayout's CoordinatorLayout (outside this build): the insets fields only.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

public class CoordinatorLayout extends ViewGroup {
    public l1.x1_2 p0;
    public boolean q0;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
