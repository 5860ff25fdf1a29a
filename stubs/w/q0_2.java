// Stand-in for CameraX's ImageCapture use case (takePicture is capture.PendingState.execute).
package w;

import java.util.concurrent.atomic.AtomicReference;

public final class q0_2 extends capture.PendingState {
    public final AtomicReference n = new AtomicReference();
    public final y.w0_2 config;

    public q0_2(y.w0_2 config) {
        this.config = config;
    }

    /** getFlashMode. */
    public int F() {
        return 2;
    }

    /** trySetFlashModeToCameraControl. */
    public void J() {
    }
}
