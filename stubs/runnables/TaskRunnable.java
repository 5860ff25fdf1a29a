// Stand-in for an R8-merged CameraX (listener, kind, value) Runnable.
package runnables;

public final class TaskRunnable implements Runnable {
    public TaskRunnable(Object listener, int kind, Object value) {
    }

    @Override
    public void run() {
    }
}
