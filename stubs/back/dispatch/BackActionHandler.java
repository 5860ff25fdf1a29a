// Stand-in for the dispatcher's predictive-back invoke/cancel handlers (androidx.activity internals).
package back.dispatch;

public final class BackActionHandler {
    public final int kind;
    public final OnBackPressedDispatcher dispatcher;

    public BackActionHandler(int kind, OnBackPressedDispatcher dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }
}
