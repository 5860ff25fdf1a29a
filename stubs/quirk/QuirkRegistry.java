// Stand-in for CameraX's DeviceQuirks lookup.
package quirk;

public final class QuirkRegistry {
    public static Object get(Class type) {
        return null;
    }
}
