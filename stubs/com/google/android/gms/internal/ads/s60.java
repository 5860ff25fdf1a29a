// Stand-in for an ads SDK internal functional interface.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface s60 {
    int b(Context context, String name);

    int c(Context context, String name, boolean flag);
}
