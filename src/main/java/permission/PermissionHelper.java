/*
 * Pending listeners wait in a static map keyed by request code, so each result reaches the
 * listener of its own request; codes start at 100.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import java.util.ArrayList;

import callback.MainPageListener;

/**
 * Runtime permission requests. request() asks only for the permissions not yet granted and keeps
 * the listener under a fresh request code; onResult(), fed from onRequestPermissionsResult, hands
 * the answer to that listener.
 */
public final class PermissionHelper {
    public static final SparseArray<MainPageListener> listeners = new SparseArray<>();
    public static int nextRequestCode = 100;

    public static void request(Activity activity, String[] permissions, MainPageListener listener) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When every permission is already held, no request is made and no code is used; an empty
        // array also ends here.
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        // Post-increment: the first request gets 100 and the next gets 101.
        int requestCode = nextRequestCode++;
        listeners.put(requestCode, listener);
        activity.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    public static void onResult(int requestCode, String[] permissions, int[] grantResults) {
        MainPageListener listener = listeners.get(requestCode);
        // An unknown code, or a second result for a code already handled, is ignored.
        if (listener == null) {
            return;
        }
        listeners.remove(requestCode);
        ArrayList<String> denied = new ArrayList<>();
        // Each entry that is not granted counts as denied; results GRANTED, DENIED pass only the
        // second permission to onDenied.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied.toArray(new String[0]));
        }
    }
}
