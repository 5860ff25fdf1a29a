// Stand-in for CameraX's Camera2 CaptureSession (library internals).
package camera.adapter;

public class CaptureSession {
    public final Object lock = new Object();
    public Opener opener;
    public Object state;

    public void closeSession() {
    }

    public static class Opener {
        public Object delegate;
    }
}
