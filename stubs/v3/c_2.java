// Stand-in for a Glide loader factory marker interface as R8 relocated it.
package v3;

public interface c_2 {
}
