// Stand-in for CameraX's LensFacingCameraFilter.
package y;

public final class s0_2 {
    public final int a;

    public s0_2(int lensFacing) {
        this.a = lensFacing;
    }
}
