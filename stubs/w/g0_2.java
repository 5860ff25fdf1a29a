// Stand-in for CameraX's ImageAnalysis use case.
package w;

public final class g0_2 {
    public final y.m0_2 config;

    public g0_2(y.m0_2 config) {
        this.config = config;
    }
}
