// Stand-in for CameraX's CameraControl.OperationCanceledException.
package core;

public class CameraControlException extends Exception {
    public CameraControlException(String message) {
        super(message);
    }
}
