// Stand-in for CameraX's PreviewConfig.
package y;

public final class a1_2 {
    public final y0_2 options;

    public a1_2(y0_2 options) {
        this.options = options;
    }
}
