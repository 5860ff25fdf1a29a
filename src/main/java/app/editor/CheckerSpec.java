package app.editor;

/** Checkerboard preset behind erased (transparent) areas. Preset 0: 10 px cells, light grey and white. */
public final class CheckerSpec {
    public final int cellSize;
    public final int color1;
    public final int color2;

    public CheckerSpec(int preset) {
        // Opaque colours, as CheckerboardDrawable reports itself opaque.
        cellSize = 10;
        color1 = 0xFFCCCCCC;
        color2 = 0xFFFFFFFF;
    }
}
