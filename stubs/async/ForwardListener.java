// Stand-in for CameraX's AsyncFunction.
package async;

public interface ForwardListener {
    concurrent.AsyncResult runTask(Object input);
}
