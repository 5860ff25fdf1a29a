package rationale;

import android.app.Activity;

/** Asks the activity whether the permission's rationale should be shown (API 31). */
public final class PermissionCompatS {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
