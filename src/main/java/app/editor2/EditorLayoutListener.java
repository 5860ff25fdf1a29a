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
        // frameIndex takes the width and frameCount the height. Later layouts keep these values.
        if (page.frameIndex == 0
                || page.frameCount == 0) {
            page.frameIndex = page.editorFrame.getWidth();
            page.frameCount = page.editorFrame.getHeight();
        }
    }
}
