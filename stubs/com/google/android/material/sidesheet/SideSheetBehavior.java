// Stand-in for Material's SideSheetBehavior (Material Components are outside this build).
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void s(int state) {
    }
}
