// Stand-in for CameraX's Camera2CapturePipeline.ResultListener.
package camera.adapter;

public class ResultWaiter {
    public concurrent.AsyncResult future;
    public futures.FutureResult completer;

    /**
     * Both arguments are ignored.
     */
    public ResultWaiter(long timeout, Object checker) {
    }
}
