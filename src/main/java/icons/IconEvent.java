package icons;

import android.view.MotionEvent;

import com.mitero.tshirtfashion.sticker.StickerView;

/**
 * What a sticker icon does with the touch that landed on it.
 */
public interface IconEvent {
    void onActionDown(StickerView view, MotionEvent event);

    void onActionMove(StickerView view, MotionEvent event);

    void onActionUp(StickerView view, MotionEvent event);
}
