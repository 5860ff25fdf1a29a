// Stand-in for a cancellable CameraX future.
package concurrent;

public class CancellableTask {
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }
}
