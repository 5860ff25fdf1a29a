// Stand-in for CameraX's ListenableFuture (as R8 relocated it): completed once, it then runs each
// listener on the listener's executor.
package r0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class l_2 {
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable failure;

    /** Completes the future with a value, or with a failure when failure is not null. */
    public final void complete(Object value, Throwable failure) {
        List<Object[]> pending;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            this.failure = failure;
            pending = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Object[] listener : pending) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
    }

    /** addListener(Runnable, Executor). */
    public final void a(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    public final synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
