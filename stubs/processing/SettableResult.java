// Stand-in for CameraX's settable future (its completer).
package processing;

public class SettableResult {
    public futures.FutureResult completer;
}
