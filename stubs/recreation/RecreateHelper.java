// Stand-in for AppCompat's ActivityRecreator reflection handles.
package recreation;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateHelper {
    /**
     * These stay null here, while AppCompat fills them by reflection.
     */
    public static Method relaunchMethod;
    public static Method stopMethod;
    public static Method legacyStopMethod;
    public static Field tokenField;
    public static Field mainThreadField;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
