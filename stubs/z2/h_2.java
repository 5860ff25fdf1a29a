// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl as R8 relocated it.
package z2;

public final class h_2 {
}
