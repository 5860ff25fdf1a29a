// Stand-in for a CameraX callback marker interface.
package listeners;

public interface CancelListener {
}
