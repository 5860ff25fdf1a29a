// Stand-in for androidx.core's ViewCompat as R8 relocated it.
package l1;

import java.util.WeakHashMap;

public final class r0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
