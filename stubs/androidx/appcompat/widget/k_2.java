// Stand-in for AppCompat's R8-merged (a, b, kind) Runnable (ActivityRecreator kinds 3/4).
package androidx.appcompat.widget;

public final class k_2 implements Runnable {
    public k_2(Object a, Object b, int kind) {
    }

    @Override
    public void run() {
    }
}
