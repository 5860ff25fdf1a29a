// Stand-in for a CameraX capture task.
package capture;

public class CaptureTask {
    public void execute() {
    }
}
