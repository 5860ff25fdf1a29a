// Stand-in for CameraX's SurfaceProcessorWithExecutor-style wrapper.
package processing;

public final class SurfaceWrapper {
    public SurfaceWrapper(core.SurfaceSource source) {
    }
}
