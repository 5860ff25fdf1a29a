// Stand-in for CameraX's image-collecting processor.
package core;

public class FrameCollector {
    public final Object lock = new Object();
    public int imageCount;

    public void processImage(impl.ImageSource imageSource) {
    }
}
