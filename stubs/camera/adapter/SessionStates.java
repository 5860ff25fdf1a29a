// Stand-in for CameraX's CaptureSession.State helpers.
package camera.adapter;

public final class SessionStates {
    public static int indexOf(Object state) {
        // Always 0, whatever the state.
        return 0;
    }

    public static String nameOf(Object state) {
        return String.valueOf(state);
    }
}
