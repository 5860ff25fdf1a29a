// Stand-in for CameraX's Logger and CameraXExecutors helpers.
package util;

import android.util.Log;

import java.util.concurrent.Executor;

public final class CameraHelpers {
    public static void log(String tag, String message) {
        Log.w(tag, message);
    }

    public static Executor defaultExecutor() {
        return Runnable::run;
    }
}
