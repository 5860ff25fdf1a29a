package androidx.lifecycle;

import android.graphics.Color;
import android.view.MotionEvent;

import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.sticker.StickerView;

import app.editor.StringCallback;
import icons.IconEvent;

/**
 * Stateless editor helper with two roles: the rotate icon of the selected image sticker, and the
 * text colour picker's callback for the current text sticker.
 */
public final class n0_2 implements IconEvent, StringCallback {

    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        view.rotateSelected(event);
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
    }

    /**
     * The picker sends a decimal colour int on touch and "#aarrggbb" on trackball.
     */
    @Override
    public void deliver(String value) {
        if (EditorPage.textStickerView != null) {
            EditorPage.textStickerView.setColorText(value.startsWith("#") ? Color.parseColor(value) : Integer.parseInt(value));
        }
    }
}
