// Stand-in for an ads SDK remote listener interface.
package com.google.android.gms.internal.ads;

public interface cs {
}
