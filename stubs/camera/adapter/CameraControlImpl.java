// Stand-in for CameraX's Camera2CameraControlImpl.
package camera.adapter;

import java.util.List;

public class CameraControlImpl {
    public TorchControl torchControl;
    public MeteringControl meteringControl;

    public void addCaptureResultListener(Object listener) {
    }

    /**
     * Requests are dropped here and never sent.
     */
    public void submitCaptureRequests(List requests) {
    }

    public static class TorchControl {
        public void enableTorch(futures.FutureResult completer, boolean on) {
        }
    }
}
