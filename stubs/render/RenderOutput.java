// Stand-in for CameraX's SurfaceOutput (close).
package render;

public class RenderOutput implements core.CloseableResource {
    public void close() {
    }
}
