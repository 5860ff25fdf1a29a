// Stand-in for CameraX's ImageCapture.Builder.
package v;

import y.w0_2;

public final class c_2 {
    public final int kind;
    public final w0_2 a = w0_2.k();

    public c_2(int kind) {
        this.kind = kind;
    }

    /** build. */
    public w.q0_2 b() {
        // Builds without checks, unlike CameraX.
        return new w.q0_2(a);
    }
}
