// Stand-in for CameraX's ImageAnalysisConfig.
package y;

public final class m0_2 {
    public final y0_2 options;

    public m0_2(y0_2 options) {
        this.options = options;
    }
}
