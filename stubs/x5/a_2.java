// Stand-in for R8-merged CameraX static helpers: directExecutor() and Logger.e.
package x5;

import android.util.Log;

import java.util.concurrent.Executor;

public final class a_2 {
    public static Executor i() {
        return Runnable::run;
    }

    public static void k(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
