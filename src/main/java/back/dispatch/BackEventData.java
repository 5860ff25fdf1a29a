/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent into final fields
 * at construction, reading each one through BackEventReader, so the values never change
 * afterwards.
 */
package back.dispatch;

import android.window.BackEvent;

import com.google.android.gms.internal.ads.p51;

public final class BackEventData {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventData(BackEvent backEvent) {
        p51.m(backEvent, "backEvent");
        this.touchX = BackEventReader.INSTANCE.getTouchX(backEvent);
        this.touchY = BackEventReader.INSTANCE.getTouchY(backEvent);
        this.progress = BackEventReader.INSTANCE.getProgress(backEvent);
        this.swipeEdge = BackEventReader.INSTANCE.getSwipeEdge(backEvent);
    }

    @Override
    public final String toString() {
        // The printed label is BackEventCompat, not this class's name, so anything matching this
        // output must expect that prefix.
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
