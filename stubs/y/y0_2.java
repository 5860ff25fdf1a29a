// Stand-in for CameraX's OptionsBundle.
package y;

import java.util.LinkedHashMap;

public class y0_2 {
    /**
     * Entries keep insertion order here, unlike CameraX, which sorts options by their id.
     */
    public final LinkedHashMap options = new LinkedHashMap();

    /** OptionsBundle.from. */
    public static y0_2 a(y0_2 config) {
        y0_2 copy = new y0_2();
        copy.options.putAll(config.options);
        return copy;
    }
}
