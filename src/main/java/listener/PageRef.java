package listener;

import sticker.StickerItem;

/**
 * Receives the outcome of a camera capture written to a file (the capture's saved callback). The
 * calls arrive on the executor the capture was given, not on the main thread. The sticker view
 * also reports its selection and operations here; each sticker report does nothing unless
 * overridden.
 */
public interface PageRef {
    /** The picture is in the output file; results carries the saved location. */
    void onImageSaved(Object results);

    /** The picture could not be taken or written. */
    void onError(Exception error);

    default void onStickerAdded(StickerItem sticker) {
    }

    /** A finger went down on a sticker, which is now the selected one. */
    default void onStickerTouchedDown(StickerItem sticker) {
    }

    default void onStickerDragFinished(StickerItem sticker) {
    }

    default void onStickerZoomFinished(StickerItem sticker) {
    }

    default void onStickerDeleted(StickerItem sticker) {
    }
}
