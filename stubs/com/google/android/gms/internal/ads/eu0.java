// Stand-in for the ads SDK's OMID JS session service.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class eu0 {
    public final HashMap c = new HashMap();

    public static void a(eu0 service, String adSessionId) {
    }
}
