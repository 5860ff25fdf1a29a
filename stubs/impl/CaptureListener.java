// Stand-in for a CameraX capture callback marker interface.
package impl;

public interface CaptureListener {
}
