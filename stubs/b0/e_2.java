// Stand-in for CameraX's FutureChain (its completer).
package b0;

public class e_2 {
    public r0.i_2 b;
}
