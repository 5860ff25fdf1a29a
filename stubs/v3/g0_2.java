// Stand-in for Glide's UriLoader as R8 relocated it.
package v3;

public final class g0_2 implements w_2 {
    public g0_2(f0_2 factory) {
    }
}
