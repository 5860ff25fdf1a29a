// Stand-in for CameraX's FocusMeteringControl.
package camera.adapter;

public class MeteringControl {
    public boolean active;
    public int template;
    public CameraControlImpl control;
}
