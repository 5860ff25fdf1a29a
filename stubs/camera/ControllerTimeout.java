// Stand-in for a CameraX camera-availability observer holding its camera.
package camera;

public class ControllerTimeout implements capture.StateObserver {
    public CameraController controller;
}
