// Stand-in for CameraX's SessionConfig.ErrorListener.
package capture;

public interface ErrorListener {
}
