// Stand-in for CameraX's CaptureConfig.Builder.
package impl;

public class CaptureConfigBuilder {
    public int template;
    public boolean useRepeating;

    public void addOptions(Object options) {
    }

    public void addCallback(Object callback) {
    }

    public Object build() {
        // Null here, where CameraX builds a CaptureConfig.
        return null;
    }
}
