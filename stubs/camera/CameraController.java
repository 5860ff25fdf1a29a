// Stand-in for CameraX's Camera2CameraImpl (open/reopen/release).
package camera;

/**
 * All three calls do nothing here.
 */
public class CameraController {
    public int state;

    public void reopen(boolean fromScheduledReopen) {
    }

    public void open(boolean fromScheduledReopen) {
    }

    public void release() {
    }
}
