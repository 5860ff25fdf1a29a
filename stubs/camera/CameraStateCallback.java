// Stand-in for CameraX's Camera2CameraImpl.StateCallback.
package camera;

public class CameraStateCallback {
    public CameraController controller;

    public boolean canRetry() {
        return false;
    }
}
