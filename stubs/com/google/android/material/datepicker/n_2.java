// Stand-in for Material's MaterialDatePicker as R8 relocated it (Material Components are outside this build).
package com.google.android.material.datepicker;

public class n_2 {
    public static int G1;

    public void M() {
    }
}
