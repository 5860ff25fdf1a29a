// Stand-in for a CameraX LiveData-style value holder.
package camera.adapter;

public class ValueHolder {
    public void update(Object value) {
    }
}
