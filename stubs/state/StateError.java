// Stand-in for CameraX's CameraState.StateError.
package state;

public final class StateError {
    public StateError(int code, Throwable cause) {
    }
}
