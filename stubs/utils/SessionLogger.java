// Stand-in for CameraX's Logger and CameraXExecutors helpers.
package utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import scheduling.TaskQueue;

public final class SessionLogger {
    public static Handler handlerFor(Looper looper) {
        return new Handler(looper);
    }

    /**
     * Its queue drops tasks, unlike CameraX's main-thread executor.
     */
    public static TaskQueue mainExecutor() {
        return new TaskQueue();
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWithCause(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
