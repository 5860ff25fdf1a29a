// Stand-in for CameraX's Preview.Builder (1) / ImageAnalysis.Builder (0).
package w;

import y.w0_2;

public final class d0_2 {
    public final int kind;
    public final w0_2 b = w0_2.k();

    public d0_2(int kind) {
        this.kind = kind;
    }
}
