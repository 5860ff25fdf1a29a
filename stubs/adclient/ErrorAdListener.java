// Stand-in for the Google Mobile Ads wrapper that carries an AdListener to the SDK.
package adclient;

import error.ErrorHandler;

public class ErrorAdListener {
    public final ErrorHandler listener;

    public ErrorAdListener(ErrorHandler listener) {
        this.listener = listener;
    }
}
