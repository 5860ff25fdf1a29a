// Stand-in for CameraX's ProcessCameraProvider init resolver: once the CameraX runtime's init
// future is done (MultiCallbackAdapter's default runTask), the provider future gets the runtime.
package q;

import camera.adapter.MultiCallbackAdapter;
import concurrent.AsyncResult;
import r0.i_2;
import r0.j_2;

public final class n0_2 implements j_2 {
    public final Object provider;
    public final int kind;
    public final Object cameraX;

    public n0_2(Object provider, int kind, Object cameraX) {
        this.provider = provider;
        this.kind = kind;
        this.cameraX = cameraX;
    }

    @Override
    public Object e(i_2 completer) {
        AsyncResult init = new MultiCallbackAdapter(kind, cameraX).runTask(null);
        init.a(() -> completer.set(cameraX), Runnable::run);
        return "ProcessCameraProvider-initializeCameraX";
    }
}
