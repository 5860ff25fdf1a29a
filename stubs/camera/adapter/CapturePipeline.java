// Stand-in for CameraX's Camera2CapturePipeline.
package camera.adapter;

import java.util.Collections;
import java.util.Set;

public final class CapturePipeline {
    public static final Set STATE_SET = Collections.emptySet();
}
