// Stand-in for CameraX's OutConfig (rotation, mirroring).
package processing;

public class ConfigKey {
    public int rotation;
    public boolean mirrored;
}
