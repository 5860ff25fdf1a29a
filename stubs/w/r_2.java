// Stand-in for CameraX's CameraSelector: the camera filters (y.s0_2 = lens facing).
package w;

import java.util.LinkedHashSet;

public final class r_2 {
    public final LinkedHashSet a;

    public r_2(LinkedHashSet filters) {
        this.a = filters;
    }
}
