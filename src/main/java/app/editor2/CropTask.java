/*
 * Performs the CropPage work that can run away from the UI and posts the UI part back through the
 * given Handler. Mode 0 resets the crop bounds and posts CropPageUpdater mode 0 to lay the image
 * out. Mode 1 starts body segmentation; SegmentationCallback receives the result and later posts
 * CropPageUpdater mode 1, and this mode then posts a DelayedAction. Any other mode renders the
 * crop container, masks it with the lasso paths, clamps CropBounds to the result, and posts
 * CropPageUpdater mode 2 to cut it out.
 */
package app.editor2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import com.mitero.tshirtfashion.page.CropPage;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import camera.adapter.DelayedAction;
import crop.CropBounds;

import java.util.ArrayList;

public final class CropTask implements Runnable {
    public final int mode;
    public final CropPage page;
    /**
     * The updaters posted here change views, so this handler has to deliver to the main thread.
     */
    public final Handler handler;

    public CropTask(CropPage cropPage, Handler handler, int mode) {
        this.mode = mode;
        this.page = cropPage;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Handler handler = this.handler;
        CropPage cropPage = this.page;
        switch (mode) {
            case 0:
                // Reset the crop bounds and lay out the image again
                CropBounds.right = 0;
                CropBounds.left = 0;
                CropBounds.bottom = 0;
                CropBounds.top = 0;
                handler.post(new CropPageUpdater(cropPage, 0));
                return;
            case 1:
                // Background removal through the segmentation analyzer
                // Without network nothing is analysed, but the delayed action below is still
                // posted.
                if (cropPage.isNetworkAvailable()) {
                    // A cropBitmap that is already present means the background was removed
                    // before, so it is shown again without a second analysis.
                    if (cropPage.cropBitmap == null) {
                        try {
                            // The source is saved to a file and decoded back before analysis; an
                            // exception in this block is printed and closes the progress dialog.
                            Bitmap decodeFile = BitmapFactory.decodeFile(cropPage.saveProcessedImage(CropPage.sourceBitmap).getAbsolutePath());
                            // The analyzer is kept on the page, and its asynchronous result goes
                            // to SegmentationCallback.onSuccess rather than back to this task.
                            cropPage.segmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(new MLImageSegmentationSetting.Factory().setExact(true).setAnalyzerType(MLImageSegmentationSetting.BODY_SEG).setScene(2).create());
                            cropPage.segmentationAnalyzer.asyncAnalyseFrame(new MLFrame.Creator().setBitmap(decodeFile).create()).addOnSuccessListener(new SegmentationCallback(cropPage));
                        } catch (Exception e) {
                            e.printStackTrace();
                            cropPage.removeBgProgress.dismiss();
                        }
                    } else {
                        cropPage.removeBgProgress.dismiss();
                        cropPage.homeView.setImageBitmap(cropPage.cropBitmap);
                    }
                }
                handler.post(new DelayedAction(3));
                return;
            default:
                // Cut the drawn paths out of the rendered container
                View view = cropPage.cropContainer;
                // The bitmap is sized from imageWidth and imageHeight, which CropPageUpdater mode
                // 0 sets, so that step must have run first.
                Bitmap createBitmap = Bitmap.createBitmap(cropPage.imageWidth, cropPage.imageHeight, Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(createBitmap));
                cropPage.resultBitmap = Bitmap.createBitmap(createBitmap.getWidth(), createBitmap.getHeight(), createBitmap.getConfig());
                Canvas canvas = new Canvas(cropPage.resultBitmap);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                // Each lasso path is filled with the default opaque paint, which builds an alpha
                // mask on the empty result bitmap.
                for (Pair pair : (ArrayList<Pair>) CropBounds.paths) {
                    canvas.drawPath((Path) pair.first, paint);
                }
                // SRC_IN keeps rendered pixels only where the mask has alpha, so everything
                // outside the paths becomes transparent.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(createBitmap, 0.0f, 0.0f, paint);
                cropPage.drawMatrix.postScale(1.0f, 1.0f);
                // Clamping keeps the later Bitmap.createBitmap inside the result. For example, a
                // lasso dragged to x = -12 becomes 0, and right = 1100 on a 1080 px wide bitmap
                // becomes 1080.
                if (CropBounds.left < 0) {
                    CropBounds.left = 0;
                }
                if (CropBounds.top < 0) {
                    CropBounds.top = 0;
                }
                if (CropBounds.bottom > cropPage.resultBitmap.getHeight()) {
                    CropBounds.bottom = cropPage.resultBitmap.getHeight();
                }
                if (CropBounds.right > cropPage.resultBitmap.getWidth()) {
                    CropBounds.right = cropPage.resultBitmap.getWidth();
                }
                // Mode 2 reaches the default branch of CropPageUpdater, which does the cut.
                handler.post(new CropPageUpdater(cropPage, 2));
                return;
        }
    }
}
