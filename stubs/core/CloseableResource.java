// Stand-in for a CameraX closeable resource interface.
package core;

public interface CloseableResource {
}
