// Stand-in for CameraX's SynchronizedCaptureSession state callback.
package camera;

public class SessionStateCallback {
    public void notifyClosed(Object session) {
    }

    public void notifyConfigured(Object session) {
    }
}
