// Stand-in for an R8-merged CameraX (owner, kind, value) Runnable.
package support;

public final class IndexedRunnable implements Runnable {
    public IndexedRunnable(Object owner, int kind, Object value) {
    }

    @Override
    public void run() {
    }
}
