// Stand-in for Huawei ML Kit's segmentation result: only getForeground().
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public class MLImageSegmentation {
    private final Bitmap foreground;

    MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    /** The input's size: the kept pixels as they were, the rest transparent. */
    public Bitmap getForeground() {
        return foreground;
    }
}
