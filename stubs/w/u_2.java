// Stand-in for CameraX's CameraX (the runtime a ProcessCameraProvider is built on).
package w;

import android.content.Context;

public final class u_2 extends core.CameraRuntime {
    public u_2(Context context) {
    }
}
