// Stand-in for a CameraX callback marker interface.
package camera.adapter;

public interface FrameListener {
}
