package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * (kind, target) touch listener. Kind 1: the editor's suit image while the suit is locked. It
 * does not take the touch, so the editor frame hands it on to the photo below the suit.
 */
public final class j2_2 implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public j2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 1:
            default:
                return false;
        }
    }
}
