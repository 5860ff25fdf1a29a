// Stand-in for Glide's MultiModelLoaderFactory as R8 relocated it.
package v3;

public class b0_2 {
    /** build(modelClass, dataClass). */
    public w_2 b(Class modelClass, Class dataClass) {
        return null;
    }
}
