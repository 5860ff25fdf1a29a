// Stand-in for Material's MaterialButtonToggleGroup (Material Components are outside this build).
package com.google.android.material.button;

import android.content.Context;
import android.widget.LinearLayout;

public class MaterialButtonToggleGroup extends LinearLayout {
    public static int y;

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    /** isChildVisible. */
    public boolean d(int index) {
        return getChildAt(index).getVisibility() != GONE;
    }
}
