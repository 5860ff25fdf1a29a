// Stand-in for CameraX's ProcessCameraProvider as the provider transform sees it (k0.d_2 is the
// same object).
package provider;

public class CameraProvider {
    public static CameraProvider instance;
    public core.CameraRuntime runtime;

    static {
        if (instance == null) {
            instance = k0.d_2.f;
        }
    }
}
