// Stand-in for CameraX's ProcessCameraProvider. Binding records the use cases on the lifecycle
// camera of (owner, lens facing); there is no camera hardware.
package k0;

import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class d_2 extends provider.CameraProvider {
    public static final d_2 f = new d_2();

    static {
        instance = f;
    }

    public final Object a = new Object();
    public r0.l_2 b;
    public final n.f_2 d = new n.f_2();

    /** setCameraOperatingMode. */
    public void b(int mode) {
    }

    /** bindToLifecycle. */
    public b_2 a(LifecycleOwner owner, w.r_2 selector, Object... useCases) {
        com.bumptech.glide.d_2.g();
        // Binds even when no camera matches, where CameraX throws for a selector that matches
        // none.
        int lensFacing = -1;
        for (Object filter : selector.a) {
            if (filter instanceof y.s0_2) {
                lensFacing = ((y.s0_2) filter).a;
            }
        }
        synchronized (d.a_4) {
            a_2 key = new a_2(owner, lensFacing);
            b_2 camera = (b_2) d.b.get(key);
            if (camera == null) {
                camera = new b_2(owner, new c0.g_2());
                d.b.put(key, camera);
            }
            LinkedHashSet bound = new LinkedHashSet<>(camera.c.e);
            bound.addAll(Arrays.asList(useCases));
            camera.c.y(bound, false);
            return camera;
        }
    }
}
