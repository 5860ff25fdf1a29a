// Stand-in for CameraX's ContextUtil.
package utils;

import android.content.Context;

public final class ContextUtils {
    public static Context getApplicationContext(Context context) {
        return context.getApplicationContext();
    }
}
