/*
 * Builds a two-by-two checker tile bitmap from the spec's cell size and two colors, then fills any
 * canvas by repeating that tile through a bitmap shader on one paint; alpha and color filter
 * changes go to that same paint.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class CheckerboardDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    
    public CheckerboardDrawable(final CheckerSpec spec){

        int width = spec.cellSize;
        int color1 = spec.color1;
        int color2 = spec.color2;
        // One tile holds two cells per side, so a cellSize of 8 gives a 16x16 bitmap; a cellSize
        // of zero or less makes createBitmap throw.
        int size = width * 2;
        
        Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        Canvas canvas = new Canvas(bmp);

        Rect rect = new Rect(0, 0, width, width);

        paint.setColor(color1);
        canvas.drawRect(rect, paint);
        // Moves the cell from (0,0) to (w,w), so color1 fills the top-left and bottom-right cells.
        rect.offset(width, width);
        canvas.drawRect(rect, paint);

        paint.setColor(color2);
        // These two offsets land on the bottom-left, then the top-right cell, completing the
        // diagonal pattern.
        rect.offset(-width, 0);
        canvas.drawRect(rect, paint);
        rect.offset(width, -width);
        canvas.drawRect(rect, paint);

        // REPEAT on both axes tiles the bitmap from the canvas origin, which lets drawPaint cover
        // a canvas of any size.
        this.paint.setShader(new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    public final void draw(Canvas canvas) {
        // fill the canvas using our repeat shader
        canvas.drawPaint(paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
