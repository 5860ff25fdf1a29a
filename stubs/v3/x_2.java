// Stand-in for Glide's ModelLoaderFactory as R8 relocated it.
package v3;

public interface x_2 {
    w_2 n(b0_2 registry);
}
