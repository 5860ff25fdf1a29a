// Stand-in for CameraX's CallbackToFutureAdapter.Completer (the capture pipeline's name).
package futures;

public class FutureResult {
    public boolean setException(Throwable error) {
        return false;
    }
}
