package icons;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn at one corner of the selected sticker: 0 top-left, 1 top-right, 2 bottom-left,
 * 3 bottom-right. A touch within radius of its centre goes to iconEvent.
 */
public class StickerIcon {
    public final Drawable drawable;
    public final int corner;
    public float radius = 30f;
    public float x, y;
    public IconEvent iconEvent;

    public StickerIcon(Drawable drawable, int corner) {
        this.drawable = drawable;
        this.corner = corner;
    }

    public void draw(Canvas canvas) {
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }

    public boolean isHit(float touchX, float touchY) {
        float dx = touchX - x;
        float dy = touchY - y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
