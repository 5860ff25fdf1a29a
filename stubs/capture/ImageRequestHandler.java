// Stand-in for CameraX's capture request image handler.
package capture;

public class ImageRequestHandler {
    public void onImage(core.CameraImage image) {
    }

    public void onFailure(core.CaptureException error) {
    }
}
