package back.dispatch;

import android.window.BackEvent;

import com.google.android.gms.internal.ads.p51;

/**
 * Stateless accessors shared through INSTANCE. BackEvent exists only on API 34 and later, so
 * callers must check the SDK level first.
 */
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
     * Argument order is touchX, touchY, progress, swipeEdge.
     */
    public final BackEvent createBackEvent(float f, float f2, float f3, int i) {
        return new BackEvent(f, f2, f3, i);
    }
}
