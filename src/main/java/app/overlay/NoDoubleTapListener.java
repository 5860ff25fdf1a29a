/*
 * Gesture callbacks for the drag detector, which report every double tap as not handled.
 */
package app.overlay;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class NoDoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return false;
    }
}
