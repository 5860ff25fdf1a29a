// Stand-in for CameraX's CallbackToFutureAdapter.Resolver (attachCompleter).
package r0;

public interface j_2 {
    Object e(i_2 completer);
}
