// Stand-in for CameraX's TransformUtils.
package utils;

import android.graphics.RectF;

public final class RectUtils {
    public static final RectF UNIT_RECT = new RectF(-1, -1, 1, 1);
}
