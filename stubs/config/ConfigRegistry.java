// Stand-in for CameraX's DeviceQuirks-style registry (lookup by class).
package config;

public final class ConfigRegistry {
    public static Object get(Class type) {
        return null;
    }
}
