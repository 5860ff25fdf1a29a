// Stand-in for CameraX's repeating-request start waiter (its completer).
package workaround;

public class RepeatingRequestWaiter {
    public futures.FutureResult completer;
}
