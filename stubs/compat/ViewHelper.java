// Stand-in for androidx.core's ViewCompat static map as R8 renamed it.
package compat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
