// Stand-in for CameraX's FutureCallback.
package b0;

public interface d_2 {
    void onSuccess(Object result);

    void s(Throwable throwable);
}
