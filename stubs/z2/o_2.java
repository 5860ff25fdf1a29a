// Stand-in for androidx.webkit's WebViewProviderFactory as R8 relocated it.
package z2;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface o_2 {
    String[] b();

    WebViewProviderBoundaryInterface createWebView(WebView view);

    StaticsBoundaryInterface getStatics();
}
