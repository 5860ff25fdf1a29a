/*
 * Singleton accessor over android.window.BackEvent: each getter passes the event to p51.m with its
 * parameter name and then returns the matching platform getter. createBackEvent goes the other way
 * and builds an event from the same four values.
 */
package back.dispatch;

import android.window.BackEvent;

import com.google.android.gms.internal.ads.p51;

public final class BackEventReader {
    public static final BackEventReader INSTANCE = new BackEventReader();

    public final float getProgress(BackEvent backEvent) {
        p51.m(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        p51.m(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        p51.m(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        p51.m(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

    /**
     * Takes its arguments in the order the platform constructor expects: x, y, progress, then
     * edge.
     */
    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }
}
