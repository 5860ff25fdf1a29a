/*
 * Handles an ErrorInfo by formatting its domain, code and message into one string.
 */
package app.editor2;

import error.ErrorHandler;
import error.ErrorInfo;

public final class ErrorLogger extends ErrorHandler {
    @Override // error.ErrorHandler
    public final void logError(ErrorInfo errorInfo) {
        String.format("domain: %s, code: %d, message: %s", errorInfo.domain, errorInfo.code, errorInfo.message);
    }
}
