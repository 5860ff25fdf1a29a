// Stand-in for CameraX's Camera2ImplConfig.
package p;

import android.hardware.camera2.CaptureRequest;

public final class a_2 {
    public a_2(y.y0_2 config) {
    }

    /** createCaptureRequestOption. */
    public static Object J(CaptureRequest.Key key) {
        // Key itself, not an option.
        return key;
    }
}
