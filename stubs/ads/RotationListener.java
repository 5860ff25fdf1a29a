// Stand-in for CameraX's SurfaceProcessor transformation-info listener (not an ads type).
package ads;

public interface RotationListener {
    void applyRotation(core.TransformInfo transformInfo);
}
