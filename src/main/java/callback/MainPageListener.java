package callback;

/** Result of a PermissionHelper request. */
public interface MainPageListener {
    /** Every requested permission is granted. */
    void onGranted();

    /** The permissions the user refused, in request order (never empty). */
    void onDenied(String[] denied);
}
