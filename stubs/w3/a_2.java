// Stand-in for Glide's HttpGlideUrlLoader as R8 relocated it.
package w3;

public final class a_2 implements v3.w_2 {
    public a_2(androidx.appcompat.widget.n_2 modelCache) {
    }
}
