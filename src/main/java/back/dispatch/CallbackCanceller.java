/*
 * Undoes one addCancellableCallback registration. cancel removes the callback from the
 * dispatcher's list and drops it as currentCallback when p51.d matches the two. It then detaches
 * this canceller from the callback and runs and clears the callback's cancellable.
 */
package back.dispatch;

import com.google.android.gms.internal.ads.p51;

import function.Invokable;

public final class CallbackCanceller implements Cancellable {
    public final OnBackPressedDispatcher dispatcher;
    public final OnBackPressedCallback callback;

    public CallbackCanceller(OnBackPressedDispatcher dispatcher, OnBackPressedCallback onBackPressedCallback) {
        p51.m(onBackPressedCallback, "onBackPressedCallback");
        this.dispatcher = dispatcher;
        this.callback = onBackPressedCallback;
    }

    @Override
    public final void cancel() {
        OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
        onBackPressedDispatcher.callbacks.remove(this.callback);
        if (p51.d(onBackPressedDispatcher.currentCallback, this.callback)) {
            onBackPressedDispatcher.currentCallback = null;
        }
        this.callback.cancellables.remove(this);
        // Runs after the list removal, so a dispatcher-installed CallbackAdapter recomputes
        // enabled state without this callback. Nulling it afterwards stops a repeated cancel from
        // invoking it again.
        Invokable cancellable = this.callback.cancellable;
        if (cancellable != null) {
            cancellable.invoke();
        }
        this.callback.cancellable = null;
    }
}
