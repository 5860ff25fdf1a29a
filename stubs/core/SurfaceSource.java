// Stand-in for CameraX's SurfaceProcessor output source.
package core;

public interface SurfaceSource {
}
