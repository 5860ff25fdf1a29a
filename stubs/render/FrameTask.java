// Stand-in for a CameraX OpenGL frame task.
package render;

public class FrameTask {
    public void process() {
    }
}
