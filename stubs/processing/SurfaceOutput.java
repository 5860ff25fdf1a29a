// Stand-in for CameraX's SurfaceOutputImpl (its close completer).
package processing;

public class SurfaceOutput {
    public futures.FutureResult closeCompleter;
}
