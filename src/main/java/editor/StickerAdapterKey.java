package editor;

/**
 * Overload marker only: a typed null of this class picks EditorThumbAdapter's sticker-list
 * constructor (mode 3). It is never instantiated.
 */
public final class StickerAdapterKey {
    private StickerAdapterKey() {
    }
}
