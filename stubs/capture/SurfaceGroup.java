// Stand-in for CameraX's SessionConfig (surfaces and error listeners).
package capture;

import java.util.ArrayList;
import java.util.List;

public class SurfaceGroup {
    public final List errorListeners = new ArrayList();

    public List getSurfaces() {
        return new ArrayList();
    }
}
