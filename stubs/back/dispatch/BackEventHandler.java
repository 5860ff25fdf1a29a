// Stand-in for the dispatcher's predictive-back progress handlers (androidx.activity internals).
// The dispatcher never registers its OnBackInvokedCallback (nothing sets inputDispatcher).
package back.dispatch;

public final class BackEventHandler {
    public final int kind;
    public final OnBackPressedDispatcher dispatcher;

    public BackEventHandler(int kind, OnBackPressedDispatcher dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }
}
