/*
 * TextView that, when inflated from XML, replaces its typeface with the font loaded from the asset
 * app_font_2.ttf.
 */
package com.mitero.tshirtfashion.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class CustomApp_fontTwoTextView extends TextView {
    public CustomApp_fontTwoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "app_font_2.ttf"));
    }
}
