// Stand-in for CameraX's ZslControlImpl.
package camera.adapter;

public class ZslControl {
    public ImageBuffer imageBuffer;

    public static class ImageBuffer {
        /**
         * Drops the image here.
         */
        public void enqueue(core.CameraImage image) {
        }
    }
}
