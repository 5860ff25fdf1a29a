// Stand-in for an ads SDK Boolean flag.
package com.google.android.gms.internal.ads;

public final class xt0 {
    public static final Boolean a = Boolean.FALSE;
}
