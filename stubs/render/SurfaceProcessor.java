// Stand-in for CameraX's DefaultSurfaceProcessor.
package render;

public class SurfaceProcessor {
    public boolean released;

    public void releaseIfDone() {
    }
}
