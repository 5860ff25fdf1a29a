package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves, scales and rotates the touched view: one finger drags it, two fingers pinch to scale and
 * twist to rotate. The delegate sees every event first; the gesture is always consumed here.
 */
public final class MultiTouchListener implements View.OnTouchListener {
    public final View.OnTouchListener delegate;
    // Last finger position, in the parent's coordinates
    public float lastX, lastY;
    // Two-finger spacing and angle when the second finger went down
    public float startSpacing, startAngle;
    public float startScale, startRotation;
    public boolean twoFingers;

    public MultiTouchListener(View.OnTouchListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (delegate != null) {
            delegate.onTouch(view, event);
        }
        // Raw positions: the view's own coordinates move and turn with it while it is dragged.
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                twoFingers = false;
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    twoFingers = true;
                    startSpacing = spacing(view, event);
                    startAngle = angle(view, event);
                    startScale = view.getScaleX();
                    startRotation = view.getRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (twoFingers && event.getPointerCount() >= 2) {
                    float spacing = spacing(view, event);
                    if (startSpacing > 10f && spacing > 10f) {
                        float scale = startScale * spacing / startSpacing;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    view.setRotation(startRotation + angle(view, event) - startAngle);
                } else if (!twoFingers) {
                    view.setTranslationX(view.getTranslationX() + x - lastX);
                    view.setTranslationY(view.getTranslationY() + y - lastY);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag does not resume with the finger left over: that would make the view
                // jump to it.
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                twoFingers = false;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The first two fingers in the parent's coordinates. Event positions are in the view's own
     * coordinates, which scale and turn with the view.
     */
    public static float[] fingers(View view, MotionEvent event) {
        float[] points = {event.getX(0), event.getY(0), event.getX(1), event.getY(1)};
        view.getMatrix().mapPoints(points);
        return points;
    }

    public static float spacing(View view, MotionEvent event) {
        float[] p = fingers(view, event);
        float dx = p[0] - p[2];
        float dy = p[1] - p[3];
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static float angle(View view, MotionEvent event) {
        float[] p = fingers(view, event);
        return (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
    }
}
