// Stand-in for CameraX's ImageReaderProxy.
package impl;

public interface ImageSource {
    core.CameraImage acquireLatestImage();
}
