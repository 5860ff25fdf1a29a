package back.dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps a callback in the dispatcher while its owner is started: added on ON_START, removed on
 * ON_STOP, and let go for good on ON_DESTROY.
 */
public final class LifecycleBoundCallback implements LifecycleEventObserver, Cancellable {
    public final OnBackPressedDispatcher dispatcher;
    public final Lifecycle lifecycle;
    public final OnBackPressedCallback callback;
    public Cancellable current;

    public LifecycleBoundCallback(OnBackPressedDispatcher dispatcher, Lifecycle lifecycle, OnBackPressedCallback callback) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.callback = callback;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            current = dispatcher.addCancellableCallback(callback);
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (current != null) {
                current.cancel();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
        }
    }

    @Override
    public void cancel() {
        lifecycle.removeObserver(this);
        callback.cancellables.remove(this);
        if (current != null) {
            current.cancel();
        }
        current = null;
    }
}
