// Stand-in for CameraX's Quirks lookup.
package capture;

public class Quirks {
    public Object get(Class type) {
        return null;
    }
}
