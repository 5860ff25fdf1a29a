// Stand-in for CameraX's LifecycleCamera.
package k0;

import androidx.lifecycle.LifecycleOwner;

public final class b_2 {
    public final Object a = new Object();
    public final LifecycleOwner b;
    public final c0.g_2 c;

    /**
     * Unlike the library, no lifecycle observer is registered.
     */
    public b_2(LifecycleOwner owner, c0.g_2 adapter) {
        this.b = owner;
        this.c = adapter;
    }
}
