// Stand-in for androidx.lifecycle's ProcessLifecycleOwner internals (counters and registry), as
// TaskRunner kind 22 reads them; the app itself uses the served ProcessLifecycleOwner.
package androidx.lifecycle;

public final class j0_2 implements LifecycleOwner {
    public static final j0_2 i = new j0_2();
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
