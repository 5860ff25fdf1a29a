package camera.adapter;

/** The UI step posted after background removal has started; kind 3 has nothing left to do. */
public final class DelayedAction implements Runnable {
    public final int kind;

    public DelayedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
