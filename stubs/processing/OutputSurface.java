// Stand-in for CameraX's SurfaceEdge.
package processing;

public class OutputSurface {
    public void updateTransform(int rotationDegrees, int mirroring) {
    }
}
