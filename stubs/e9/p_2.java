// Stand-in for CameraX's CallbackToFutureAdapter.getFuture (R8-merged static helpers).
package e9;

import r0.i_2;
import r0.j_2;
import r0.l_2;

public final class p_2 {
    public static l_2 o(j_2 resolver) {
        l_2 future = new l_2();
        try {
            // Unlike the library, the returned tag is discarded.
            resolver.e(new i_2(future));
        } catch (RuntimeException e) {
            future.complete(null, e);
        }
        return future;
    }
}
