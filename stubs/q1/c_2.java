// Stand-in for androidx.core's font style extractor interface as R8 relocated it.
package q1;

public interface c_2 {
    int u(Object font);

    boolean v(Object font);
}
