// Stand-in for CameraX's image processor (pending image slot).
package core;

public class ImageProcessor {
    public final Object lock = new Object();
    public Object pendingTask;
    public ImageItem pendingImage;

    public void process(ImageItem image) {
    }
}
