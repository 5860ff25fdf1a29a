// Stand-in for CameraX's ImageCapture.Metadata.
package capture;

public final class SaveMetadata {
}
