// Stand-in for a CameraX map holder.
package holder;

public class MapHolder {
    public Object map;
}
