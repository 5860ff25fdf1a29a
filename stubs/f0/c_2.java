// Stand-in for androidx.webkit's WebMessageCompat as R8 relocated it.
package f0;

public final class c_2 {
    public final int b;
    public final Object d;

    public c_2(String data, androidx.appcompat.widget.n_2[] ports) {
        this.b = 0;
        this.d = data;
    }

    public c_2(byte[] data, androidx.appcompat.widget.n_2[] ports) {
        this.b = 1;
        this.d = data;
    }
}
