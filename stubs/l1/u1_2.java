// Stand-in for androidx.core's WindowInsetsCompat.Impl as R8 relocated it.
package l1;

public class u1_2 {
    /** isConsumed. */
    public boolean m() {
        return false;
    }
}
