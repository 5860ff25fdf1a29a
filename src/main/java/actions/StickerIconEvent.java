package actions;

import android.view.MotionEvent;

import com.mitero.tshirtfashion.sticker.StickerView;

import icons.IconEvent;

/**
 * Kind 4 deletes the selected sticker when the finger lifts; kind 5 resizes it about its centre
 * while the finger moves.
 */
public final class StickerIconEvent implements IconEvent {
    public final int kind;
    // Always 0 where the editor builds these; nothing reads it.
    public final int flags;

    public StickerIconEvent(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        if (kind == 5) {
            view.zoomSelected(event);
        }
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        if (kind == 4) {
            view.removeSelected();
        }
    }
}
