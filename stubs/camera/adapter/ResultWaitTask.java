// Stand-in for CameraX's Camera2CapturePipeline wait task.
package camera.adapter;

public class ResultWaitTask {
    public long timeout;
    public CameraControlImpl control;
}
