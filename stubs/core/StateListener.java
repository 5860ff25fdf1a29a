// Stand-in for CameraX's CallbackToFutureAdapter.Resolver (attachCompleter).
package core;

public interface StateListener {
    Object onSessionStateChange(futures.FutureResult completer);
}
