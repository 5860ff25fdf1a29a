// Stand-in for CameraX's Camera2CapturePipeline.TorchTask.
package camera.adapter;

public class TorchTask {
    public static final long TIMEOUT = 0L;
    public CameraControlImpl control;
}
