// Stand-in for CameraX's LifecycleCameraRepository.
package n;

import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

/**
 * Its setInactive (p) does nothing here.
 */
public final class f_2 {
    public final Object a_4 = new Object();
    public final LinkedHashMap b = new LinkedHashMap();

    /** setInactive. */
    public void p(LifecycleOwner owner) {
    }
}
