// Stand-in for CameraX's DeviceQuirks.
package t;

public final class k_2 {
    public static Object a(Class type) {
        return null;
    }
}
