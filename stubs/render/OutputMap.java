// Stand-in for CameraX's output-surface map.
package render;

import java.util.HashMap;

public class OutputMap extends HashMap {
}
