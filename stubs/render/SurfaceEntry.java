// Stand-in for CameraX's SurfaceEdge-style frame-available callback.
package render;

public class SurfaceEntry {
    public boolean detached;

    public void detach() {
    }
}
