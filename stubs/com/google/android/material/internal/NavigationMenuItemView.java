// Stand-in for Material's NavigationMenuItemView (Material Components are outside this build).
package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationMenuItemView extends FrameLayout {
    public boolean z0;

    public NavigationMenuItemView(Context context) {
        super(context);
    }
}
