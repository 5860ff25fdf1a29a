// Stand-in for a CameraX device quirk.
package quirk;

public class DeviceQuirk {
}
