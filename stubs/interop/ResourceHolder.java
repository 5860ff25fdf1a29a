// Stand-in for a CameraX resource holder.
package interop;

public class ResourceHolder {
    public Object resource;
}
