// Stand-in for Huawei ML Kit's segmentation analyzer. Plain rule instead of a model: a pixel is foreground when its
// colour differs from the picture's border colour (the mean of the outermost pixels); the rest becomes transparent.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

public class MLImageSegmentationAnalyzer {
    /** Largest per-channel distance from the border colour that still counts as background. */
    private static final int TOLERANCE = 40;

    public final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Bitmap input = frame.bitmap;
        int w = input.getWidth(), h = input.getHeight();
        int[] px = new int[w * h];
        input.getPixels(px, 0, w, 0, 0, w, h);
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                    int c = px[y * w + x];
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            if (Math.abs(((c >> 16) & 0xFF) - br) <= TOLERANCE && Math.abs(((c >> 8) & 0xFF) - bg) <= TOLERANCE
                    && Math.abs((c & 0xFF) - bb) <= TOLERANCE) {
                px[i] = 0;
            }
        }
        Bitmap foreground = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        foreground.setPixels(px, 0, w, 0, 0, w, h);
        return new Task<>(new MLImageSegmentation(foreground));
    }

    public void stop() {
    }
}
