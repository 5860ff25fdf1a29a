// Stand-in for CameraX's Camera2CameraImpl.StateCallback.ScheduledReopen.
package camera;

public class ScheduledReopen {
    public boolean cancelled;
    public Object callback;
}
