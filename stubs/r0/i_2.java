// Stand-in for CameraX's CallbackToFutureAdapter.Completer: completes the future it was made for.
package r0;

public final class i_2 {
    public final l_2 future;

    public i_2(l_2 future) {
        this.future = future;
    }

    public void set(Object value) {
        future.complete(value, null);
    }

    public void setException(Throwable failure) {
        future.complete(null, failure);
    }
}
