/*
 * Removes a text sticker from its parent frame when its close button is clicked, after clearing
 * the editor's editing state and performing a click on that parent.
 */
package app.overlay;

import android.view.View;
import android.widget.FrameLayout;

import app.editor2.EditorPageRef;

public final class DeleteClickListener implements View.OnClickListener {

    public final TextStickerView sticker;
    public final EditorPageRef editor;

    public DeleteClickListener(TextStickerView sticker, EditorPageRef editor) {
        this.sticker = sticker;
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        TextStickerView self = this.sticker;
        EditorPageRef page = this.editor;
        page.page.clearEditingState();
        // The parent must be read before removeView, because a detached view no longer has a
        // parent to remove itself from.
        FrameLayout parent = (FrameLayout) self.getParent();
        self.parentLayout = parent;
        parent.performClick();
        self.parentLayout.removeView(self.self);
    }
}
