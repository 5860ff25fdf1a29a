// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException.
package capture;

public class SurfaceException extends Exception {
    public SessionSurface surface;
}
