// Stand-in for the Google Mobile Ads ad load callback (InterstitialAdLoadCallback / AppOpenAdLoadCallback).
package com.google.android.gms.internal.ads;

import error.ErrorInfo;

public abstract class d41 {
    /** onAdFailedToLoad. */
    public abstract void i(ErrorInfo error);

    /** onAdLoaded. */
    public abstract void j(Object ad);
}
