// Stand-in for WorkManager's Logger (WorkManager is outside this build).
package logger;

import android.util.Log;

public class LogHelper {
    private static final LogHelper INSTANCE = new LogHelper();

    /**
     * Long names stay whole here; WorkManager trims them.
     */
    public static String tag(String name) {
        return "WM-" + name;
    }

    public static LogHelper get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void debugWithCause(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
