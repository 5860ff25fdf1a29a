// Stand-in for Material's MaterialShapeDrawable (draws nothing).
package shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws nothing and ignores shape and elevation, unlike Material's drawable.
 */
public class ShapedDrawable extends Drawable implements ShapeAppearanceTarget {
    public final ShapedDrawableState drawableState = new ShapedDrawableState();

    public ShapedDrawable(ShapeAppearance model) {
    }

    public void initElevationOverlay(Context context) {
    }

    public void applyElevation(float elevation) {
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearance model) {
    }

    @Override
    public boolean onStateChange(int[] state) {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Material reports translucent instead.
        return PixelFormat.TRANSPARENT;
    }
}
