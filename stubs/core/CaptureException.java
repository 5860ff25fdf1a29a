// Stand-in for CameraX's ImageCaptureException.
package core;

public class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
