/*
 * Invokable wrapper around a ComponentActivity: invoke calls reportFullyDrawn on the held activity
 * and returns null.
 */
package back.dispatch;

import androidx.activity.ComponentActivity;
import function.Invokable;

public final class FullyDrawnReporter implements Invokable {
    public final ComponentActivity host;

    public FullyDrawnReporter(ComponentActivity host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        this.host.reportFullyDrawn();
        return null;
    }
}
