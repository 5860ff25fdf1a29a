/*
 * Handles touches on a sticker's text. A press makes the sticker the editor's current text
 * sticker, closes an open panel, clears the image sticker selection, syncs the font list, colour
 * picker and text panel to this sticker, and shows its handles. A drag moves the sticker by
 * rewriting its left and top margins. The grab offset is kept in the sticker's shared
 * touchOffsetX/Y fields, which the resize and rotate handles reuse with other meanings, so each
 * gesture sets them on its own ACTION_DOWN.
 */
package app.overlay;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.EditorPage;

import java.util.HashMap;

import app.editor2.EditorPageRef;

/**
 * Selects the text sticker on touch and drags it around inside its parent.
 */
public final class DragTouchListener implements View.OnTouchListener {

    public final TextStickerView sticker;
    public final EditorPageRef editor;
    public final GestureDetector gestureDetector;

    public DragTouchListener(TextStickerView sticker, EditorPageRef editor) {
        this.sticker = sticker;
        this.editor = editor;
        this.gestureDetector = new GestureDetector(sticker.context, new NoDoubleTapListener());
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        final TextStickerView self = sticker;
        View v = self.self;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
        // While the text is focused for typing, the touch is left to the text view and the sticker
        // does not move.
        if (self.textView.isFocused()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.performClick();
                EditorPage ep = editor.page;
                // onBackPressed() runs only when one of these five panels is showing.
                if (ep.framePanel.getVisibility() == View.VISIBLE || ep.backgroundPanel.getVisibility() == View.VISIBLE
                        || ep.backgroundColorPanel.getVisibility() == View.VISIBLE || ep.erasePanel.getVisibility() == View.VISIBLE
                        || ep.stickerPanel.getVisibility() == View.VISIBLE) {
                    ep.getBackDispatcher().onBackPressed();
                }
                // This is set before the lines below, which read the current sticker back through
                // this static field.
                EditorPage.textStickerView = self;
                ep.clearEditingState();

                EditorPage.stickerView.clearSelection();
                ep.fontAdapter.notifyDataSetChanged();
                // Throws NullPointerException if textStyles has no map for this sticker's id.
                ep.fontList.scrollToPosition((Integer) ((HashMap) ep.textStyles.get(EditorPage.textStickerView.getId())).get("font"));
                ep.textColorPicker.setColor(EditorPage.textStickerView.getColorText());
                EditorPage.addTextPanel.setVisibility(View.VISIBLE);
                EditorPage.addTextButton.setImageResource(R.drawable.img_suit_opt9_presed);
                self.closeButton.setVisibility(View.VISIBLE);
                self.rotateButton.setVisibility(View.VISIBLE);
                self.zoomButton.setVisibility(View.VISIBLE);
                self.outlineRing.setVisibility(View.VISIBLE);
                self.editButton.setVisibility(View.VISIBLE);
                // The offset between finger and margin lets MOVE set margin = raw - offset, which
                // keeps the grab point under the finger; e.g. leftMargin 100 and rawX 250 give
                // 150, and a later rawX of 300 gives leftMargin 150.
                self.touchOffsetX = (int) (event.getRawX() - (float) layoutParams.leftMargin);
                self.touchOffsetY = (int) (event.getRawY() - (float) layoutParams.topMargin);
                break;
            case MotionEvent.ACTION_MOVE:
                int X = (int) event.getRawX();
                int Y = (int) event.getRawY();
                self.parentLayout = (FrameLayout) self.getParent();
                // Each axis is updated only if at least a third of the sticker stays inside the
                // parent. For width 490 in a 1080-wide parent, leftMargin must lie strictly
                // between -326 and 917; otherwise it keeps its old value.
                if (X - self.touchOffsetX > -(v.getWidth() * 2 / 3) &&
                        X - self.touchOffsetX < self.parentLayout.getWidth() - v.getWidth() / 3) {
                    layoutParams.leftMargin = X - self.touchOffsetX;
                }
                if (Y - self.touchOffsetY > -(v.getHeight() * 2 / 3) &&
                        Y - self.touchOffsetY < self.parentLayout.getHeight() - v.getHeight() / 3) {
                    layoutParams.topMargin = Y - self.touchOffsetY;
                }
                layoutParams.rightMargin = -1000;
                layoutParams.bottomMargin = -1000;
                v.setLayoutParams(layoutParams);
                break;
        }
        v.invalidate();
        // Whether the event counts as consumed is decided by the gesture detector, whose listener
        // turns down double taps.
        return this.gestureDetector.onTouchEvent(event);
    }
}
