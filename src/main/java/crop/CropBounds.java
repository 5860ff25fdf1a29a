package crop;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Static state of the freehand crop, in pixels of CropPage.sourceBitmap. CropView writes the
 * lasso's bounding box; topEdge/bottomEdge follow top/bottom while drawing, but only a new CropView
 * clears them.
 */
public final class CropBounds {
    public static int left, top, right, bottom;
    public static int topEdge, bottomEdge;
    /** Pair<Path, Paint> entries whose paths make the cut mask; sharedHistory is the same list. */
    public static final ArrayList paths = new ArrayList();
    public static final ArrayList sharedHistory = paths;
    /** The last freehand cut. */
    public static Bitmap croppedBitmap;
}
