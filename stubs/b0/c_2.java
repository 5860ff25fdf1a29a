// Stand-in for the ListenableFuture that CameraX's Futures.transform returns.
package b0;

public class c_2 extends r0.l_2 {
}
