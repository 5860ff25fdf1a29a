// Stand-in for the Google Mobile Ads AdListener.
package error;

public abstract class ErrorHandler {
    /** onAdFailedToLoad. */
    public void logError(ErrorInfo error) {
    }
}
