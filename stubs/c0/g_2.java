// Stand-in for CameraX's CameraUseCaseAdapter: the use cases bound to one camera.
package c0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class g_2 {
    public final Object y_3 = new Object();
    public final LinkedHashSet e = new LinkedHashSet();

    /** getUseCases. */
    public ArrayList v() {
        return new ArrayList(e);
    }

    /** updateUseCases. */
    public void y(Collection useCases, boolean applyStreamSharing) {
        e.clear();
        e.addAll(useCases);
    }
}
