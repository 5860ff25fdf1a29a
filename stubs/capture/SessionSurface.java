// Stand-in for CameraX's DeferrableSurface.
package capture;

public class SessionSurface {
}
