// Stand-in for CameraX's ImageOutputConfig: the target-rotation option and the config check.
package y;

public final class p0_2 {
    public static final String S = "camerax.core.imageOutput.targetRotation";

    /** validateConfig. */
    public static void F(Object config) {
    }
}
