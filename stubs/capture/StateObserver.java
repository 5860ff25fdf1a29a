// Stand-in for a CameraX state observer interface.
package capture;

public interface StateObserver {
}
