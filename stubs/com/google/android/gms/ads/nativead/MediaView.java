// Stand-in for the Google Mobile Ads MediaView.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adclient.AdMediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the content, so nothing is shown.
     */
    public void setMediaContent(AdMediaContent content) {
    }
}
