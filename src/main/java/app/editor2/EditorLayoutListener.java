package app.editor2;

import android.view.ViewTreeObserver;

import com.mitero.tshirtfashion.page.EditorPage;

public final class EditorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditorPage page;

    public EditorLayoutListener(EditorPage page) {
        this.page = page;
    }

    @Override
    public final void onGlobalLayout() {
        // Captures the frame size on the first layout where either stored value is still 0.
        // Later layouts keep these values.
        if (page.frameWidth == 0
                || page.frameHeight == 0) {
            page.frameWidth = page.editorFrame.getWidth();
            page.frameHeight = page.editorFrame.getHeight();
        }
    }
}
