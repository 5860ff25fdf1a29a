/*
 * Invokable that the dispatcher stores as a callback's cancellable, with the dispatcher as its
 * receiver. Whichever kind it was built with, invoke recomputes the dispatcher's enabled state
 * through updateEnabledCallbacks and returns NoResult.INSTANCE.
 */
package back.dispatch;

import binding.ReceiverHolder;
import function.Invokable;
import result.NoResult;

public final class CallbackAdapter extends ReceiverHolder implements Invokable {
    public final int kind;

    public CallbackAdapter(int i, Object obj) {
        super(obj);
        this.kind = i;
    }

    /**
     * CallbackCanceller.cancel runs this after it removes the callback, so the recount sees the
     * shortened list. Kind 0 comes from addCallbackWithOwner and kind 1 from
     * addCancellableCallback.
     */
    @Override
    public final Object invoke() {
        NoResult noResult = NoResult.INSTANCE;
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        ((OnBackPressedDispatcher) receiver).updateEnabledCallbacks();
                        break;
                    default:
                        ((OnBackPressedDispatcher) receiver).updateEnabledCallbacks();
                        break;
                }
                return noResult;
            default:
                switch (this.kind) {
                    case 0:
                        ((OnBackPressedDispatcher) receiver).updateEnabledCallbacks();
                        break;
                    default:
                        ((OnBackPressedDispatcher) receiver).updateEnabledCallbacks();
                        break;
                }
                return noResult;
        }
    }
}
