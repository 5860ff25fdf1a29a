// Stand-in for CameraX's ListenableFuture (the name used by the capture pipeline code).
package concurrent;

public class AsyncResult extends r0.l_2 {
}
