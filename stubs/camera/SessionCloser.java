// Stand-in for CameraX's session closer.
package camera;

public class SessionCloser {
    public void finish() {
    }
}
