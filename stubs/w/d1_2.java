// Stand-in for CameraX's Preview use case.
package w;

public final class d1_2 {
    public final y.a1_2 config;
    public Object surfaceProvider;

    public d1_2(y.a1_2 config) {
        this.config = config;
    }

    /** setSurfaceProvider. */
    public void F(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
