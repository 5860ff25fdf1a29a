// Stand-in for androidx.activity's API 33 OnBackInvokedCallback helpers.
package back.dispatch;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class EditorContext {
    public static final EditorContext INSTANCE = new EditorContext();

    /**
     * This stub ignores the handler's kind: each callback calls onBackPressed, unlike
     * androidx.activity, which runs the function it is given.
     */
    public OnBackInvokedCallback createCallback(BackActionHandler invoked) {
        return () -> invoked.dispatcher.onBackPressed();
    }

    public void register(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public void unregister(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
