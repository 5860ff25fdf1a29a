/*
 * Shows a policy page bundled as an HTML asset in a WebView with JavaScript enabled, and wires a
 * back callback and a click listener on the back image.
 */
package com.mitero.tshirtfashion.page;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.mitero.tshirtfashion.R;

import app.util.compat.BaseActivity;

import app.editor2.PrivacyPolicyClickListener;

import fragment.DialogHolder;

public class PrivacyPolicyPage extends BaseActivity {
    public ImageView backView;
    public WebView webView;
    public final DialogHolder backCallback = new DialogHolder(this,true,7);




    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.page_privacy_policy);
        getBackDispatcher().addCallback(backCallback);
        backView =  findViewById(R.id.imgPrv);
        webView =  findViewById(R.id.webPrivacyPolicy);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The android_asset URL loads the page from the app's own assets folder rather than the
        // network.
        webView.loadUrl("file:///android_asset/privacypolicy.html");
        backView.setOnClickListener(new PrivacyPolicyClickListener(this));
    }
}
