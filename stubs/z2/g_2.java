// Stand-in for androidx.webkit's R8-merged (kind, proxy) peer factory.
package z2;

import java.util.concurrent.Callable;

public final class g_2 implements Callable<Object> {
    public g_2(int kind, Object proxy) {
    }

    @Override
    public Object call() {
        return new h_2();
    }
}
