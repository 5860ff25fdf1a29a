// Stand-in for CameraX's Quirks lookup.
package y;

public class c1_2 {
    public Object b(Class type) {
        return null;
    }
}
