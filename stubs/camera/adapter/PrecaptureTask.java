// Stand-in for CameraX's Camera2CapturePipeline.AePreCaptureTask.
package camera.adapter;

public class PrecaptureTask {
    public CameraControlImpl control;
    public State state;

    public static class State {
        public boolean triggered;
    }
}
