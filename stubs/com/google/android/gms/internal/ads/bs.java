// Stand-in for the ads SDK remote listener's Binder proxy.
package com.google.android.gms.internal.ads;

public class bs extends wc implements cs {
}
