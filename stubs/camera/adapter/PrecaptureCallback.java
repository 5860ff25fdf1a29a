// Stand-in for CameraX's precapture CameraCaptureCallback.
package camera.adapter;

public final class PrecaptureCallback {
    public PrecaptureCallback(futures.FutureResult completer, int kind) {
    }
}
