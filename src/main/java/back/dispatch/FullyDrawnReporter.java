package back.dispatch;

import fragment.HostActivity;
import function.Invokable;

/**
 * Reports the host activity fully drawn and returns null, not NoResult.
 */
public final class FullyDrawnReporter implements Invokable {
    public final ActivityHost host;

    public FullyDrawnReporter(HostActivity host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        this.host.reportFullyDrawn();
        return null;
    }
}
