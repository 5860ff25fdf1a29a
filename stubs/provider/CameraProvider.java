// Stand-in for CameraX's ProcessCameraProvider as the provider transform sees it (k0.d_2 is the
// same object).
package provider;

import android.content.Context;

public class CameraProvider {
    public static CameraProvider instance;
    public core.CameraRuntime runtime;
    public Context context;

    static {
        if (instance == null) {
            instance = k0.d_2.f;
        }
    }
}
