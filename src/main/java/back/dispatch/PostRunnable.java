package back.dispatch;

import com.mitero.tshirtfashion.sticker.StickerView;

import sticker.StickerItem;

/**
 * Kind 9: adds the sticker at the given position, posted so it runs once the view is laid out.
 */
public final class PostRunnable implements Runnable {
    public final StickerView view;
    public final StickerItem item;
    public final int position;
    public final int kind;

    public PostRunnable(StickerView view, StickerItem item, int position, int kind) {
        this.view = view;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            view.addSticker(item, position);
        }
    }
}
