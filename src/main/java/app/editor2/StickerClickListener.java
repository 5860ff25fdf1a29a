package app.editor2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.sticker.StickerView;

import back.dispatch.PostRunnable;
import sticker.StickerItem;
import util.BitmapUtils;

import java.io.File;

/**
 * Adds the sticker stored at this position of the page's sticker path list to the shared sticker
 * view.
 */
public final class StickerClickListener implements View.OnClickListener {
    public final EditorThumbAdapter adapter;
    public final int position;

    public StickerClickListener(EditorThumbAdapter thumbAdapter, int position) {
        this.adapter = thumbAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EditorThumbAdapter thumbAdapter = this.adapter;
        try {
            // A bad index, an unreadable file or any other exception is caught below and only
            // printed, so nothing is added.
            Bitmap bitmap = BitmapUtils.decodeFile(new File((String) thumbAdapter.page.stickerPaths.get(this.position)));
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            StickerView stickerView = EditorPage.stickerView;
            StickerItem stickerItem = new StickerItem(drawable);
            // Add right away if the view has been measured, otherwise once it has been laid out
            if (stickerView.isLaidOut()) {
                stickerView.addSticker(stickerItem, 1);
            } else {
                stickerView.post(new PostRunnable(stickerView, stickerItem, 1, 9));
            }
            // The view is then locked and constrained, and its border paint is set to alpha
            // 200 of 255; invalidate forces the redraw.
            StickerView currentView = EditorPage.stickerView;
            currentView.locked = true;
            currentView.constrained = true;
            currentView.borderPaint.setAlpha(200);
            currentView.invalidate();
            EditorPage.stickerView.setIcons(thumbAdapter.page.stickerIcons);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
