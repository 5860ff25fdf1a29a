// Stand-in for CameraX's ImageProxy (image processor input).
package core;

public class ImageItem {
}
