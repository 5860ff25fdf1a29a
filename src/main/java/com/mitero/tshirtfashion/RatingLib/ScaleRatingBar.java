/*
 * A BaseRatingBar subclass that only adds per-instance state: a random id, a rating listener slot
 * and a Handler.
 */
package com.mitero.tshirtfashion.RatingLib;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import java.util.UUID;

import rating.BaseRatingBar;
import rating.OnRatingChangeListener;

public class ScaleRatingBar extends BaseRatingBar {

    public final String instanceId = UUID.randomUUID().toString();

    public OnRatingChangeListener listener;

    /**
     * Bound to the constructing thread's Looper, so the view must be created on a looper thread.
     */
    public Handler handler = new Handler();

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
