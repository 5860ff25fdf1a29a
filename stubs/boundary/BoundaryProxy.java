// Stand-in for the Google Mobile Ads FullScreenContentCallback.
package boundary;

import error.ErrorInfo;

public abstract class BoundaryProxy {
    /** onAdDismissedFullScreenContent. */
    public void clearCallback() {
    }

    /** onAdShowedFullScreenContent. */
    public void onStarted() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void onFailed(ErrorInfo error) {
    }
}
