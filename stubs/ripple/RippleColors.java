// Stand-in for Material's RippleUtils.sanitizeRippleDrawableColor.
package ripple;

import android.content.res.ColorStateList;

public final class RippleColors {
    public static ColorStateList sanitize(ColorStateList colors) {
        return colors != null ? colors : ColorStateList.valueOf(0);
    }
}
