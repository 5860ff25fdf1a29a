// Stand-in for CameraX's SynchronizedCaptureSession.Opener.
package camera.adapter;

public class SessionOpener {
    public void stop() {
    }
}
