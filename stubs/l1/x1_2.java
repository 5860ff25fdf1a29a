// Stand-in for androidx.core's WindowInsetsCompat as R8 relocated it.
package l1;

public class x1_2 {
    public u1_2 a;

    /** getSystemWindowInsetTop. */
    public int e() {
        return 0;
    }
}
