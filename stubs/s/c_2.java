// Stand-in for CameraX's DynamicRangesCompat API 33 impl.
package s;

import android.hardware.camera2.params.DynamicRangeProfiles;

public final class c_2 {
    public c_2(DynamicRangeProfiles profiles) {
    }
}
