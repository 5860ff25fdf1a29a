// Stand-in for Material's MaterialColors.getColor(View, attr).
package color;

import android.util.TypedValue;
import android.view.View;

public final class ThemeColors {
    public static int resolveColor(View view, int attr) {
        TypedValue value = new TypedValue();
        // An unresolved attribute gives 0 here, where Material throws.
        return view.getContext().getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }
}
