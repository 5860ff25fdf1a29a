// Stand-in for a CameraX callback marker interface.
package handlers;

public interface ResultHandler {
}
