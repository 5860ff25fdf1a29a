// Stand-in for CameraX's DynamicRangesCompat (the shared default).
package s;

import app.util.compat.MultiWrapper;

public final class d_2 {
    public static final MultiWrapper a = new MultiWrapper(6, null);
}
