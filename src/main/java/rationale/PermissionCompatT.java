package rationale;

import android.app.Activity;

/** Asks the activity whether the permission's rationale should be shown (API 32 and later). */
public final class PermissionCompatT {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
