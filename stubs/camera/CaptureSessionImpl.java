// Stand-in for CameraX's SynchronizedCaptureSessionImpl.
package camera;

public class CaptureSessionImpl {
    public static void finishClose(CaptureSessionImpl session) {
    }
}
