// Stand-in for CameraX's FutureCallback.
package futures;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
