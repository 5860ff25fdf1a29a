// Stand-in for Glide's ModelLoader as R8 relocated it.
package v3;

public interface w_2 {
}
