// Stand-in for a CameraX callback marker interface.
package callbacks;

public interface CallbackAdapter {
}
