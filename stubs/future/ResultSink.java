// Stand-in for a CameraX snapshot completer.
package future;

public class ResultSink {
    public void fail(Exception error) {
    }
}
