// Stand-in for Material's CheckableImageButton (Material Components are outside this build).
package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton {
    public boolean e;

    public CheckableImageButton(Context context) {
        super(context);
    }

    public boolean isChecked() {
        return false;
    }
}
