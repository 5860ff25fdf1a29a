// Stand-in for R8-merged library interfaces: Glide's ByteArrayLoader.Converter (A, a) and a
// page-change listener (c, l, o).
package androidx.appcompat.widget;

public interface d1_2 {
    Object A(byte[] bytes);

    Class a();

    void c(int value);

    void l(int value);

    void o(int index, float fraction);
}
