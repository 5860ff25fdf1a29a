// Stand-in for CameraX's CameraCharacteristicsCompat.
package r;

import android.hardware.camera2.CameraCharacteristics;

public class r_2 {
    public Object a(CameraCharacteristics.Key key) {
        // Always null here.
        return null;
    }
}
