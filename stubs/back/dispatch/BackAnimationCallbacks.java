// Stand-in for androidx.activity's API 34 OnBackAnimationCallback factory.
package back.dispatch;

import android.window.OnBackInvokedCallback;

public final class BackAnimationCallbacks {
    public static final BackAnimationCallbacks INSTANCE = new BackAnimationCallbacks();

    public OnBackInvokedCallback createCallback(BackEventHandler started, BackEventHandler progressed, BackActionHandler invoked, BackActionHandler cancelled) {
        // Start, progress and cancel handlers are ignored here.
        return () -> invoked.dispatcher.onBackPressed();
    }
}
