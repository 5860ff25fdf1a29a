// Stand-in for CameraX's ExtendableBuilder (getMutableConfig).
package w;

public interface y_2 {
    y.w0_2 d();
}
