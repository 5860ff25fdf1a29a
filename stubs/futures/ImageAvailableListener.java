// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package futures;

public interface ImageAvailableListener {
    void onImageAvailable(impl.ImageSource imageSource);
}
