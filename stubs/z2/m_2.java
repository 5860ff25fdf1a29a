// Stand-in for androidx.webkit's WebViewFeatureInternal as R8 relocated it.
package z2;

public final class m_2 {
    public static final m_2 a = new m_2();

    /** isSupportedByWebView. */
    public boolean b() {
        return false;
    }
}
