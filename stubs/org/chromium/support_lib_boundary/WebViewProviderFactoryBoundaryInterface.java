// Stand-in for the WebView support library boundary interface (androidx.webkit is outside this build).
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    InvocationHandler createWebView(WebView view);

    InvocationHandler getStatics();
}
