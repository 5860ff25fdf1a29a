/*
 * Applies the results of CropTask's background work to a CropPage on the UI thread, choosing the
 * step by mode. Mode 0 normalizes the chosen bitmap, scales it to the view, shows it and sizes the
 * crop container to match. Mode 1 accepts or rejects a segmentation foreground. Any other mode
 * cuts the lasso bounds out of the rendered result, then opens the eraser or returns to the
 * caller. It reads and writes static state shared with other pages: CropPage.sourceBitmap, the
 * CropBounds fields, EraserPage.sourceBitmap and EditorPage.cropRequested. CropTask must clamp
 * CropBounds before it posts mode 2.
 */
package app.editor2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.CropPage;
import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.page.EraserPage;

import crop.CropBounds;
import crop.CropView;
import util.BitmapUtils;

/**
 * Posted through a Handler by CropTask or through runOnUiThread by SegmentationCallback, because
 * every branch changes views.
 */
public final class CropPageUpdater implements Runnable {
    /**
     * 0 lays out the image, 1 handles the segmentation result, and any other value applies the
     * lasso crop.
     */
    public final int mode;
    public final CropPage page;

    public CropPageUpdater(CropPage cropPage, int mode) {
        this.mode = mode;
        this.page = cropPage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropPage cropPage = this.page;
        switch (mode) {
            case 0:
                // The static flag picks the bitmap. When it is false, the shared source is used.
                // When it is true, a cached background-removed cropBitmap is used, or the source
                // when there is none.
                boolean fromMainPage = CropPage.fromMainPage;
                float zoomScale = cropPage.zoomScale;
                Matrix matrix = cropPage.scaleMatrix;
                if (!fromMainPage) {
                    Bitmap scaledSource = BitmapUtils.scaleToFit(CropPage.sourceBitmap = BitmapUtils.normalizeBitmap(CropPage.sourceBitmap), cropPage.viewWidth, cropPage.viewHeight);
                    CropPage.sourceBitmap = scaledSource;
                    cropPage.homeView.setImageBitmap(scaledSource);
                    // CropTask's render step sizes its bitmap from these two fields, so they must
                    // match the bitmap that is shown.
                    cropPage.imageHeight = CropPage.sourceBitmap.getHeight();
                    cropPage.imageWidth = CropPage.sourceBitmap.getWidth();
                    // Sizing the container exactly to the image keeps lasso coordinates in the
                    // same pixel space as the bitmap that is later cut.
                    cropPage.cropContainer.setLayoutParams(new LinearLayout.LayoutParams(cropPage.imageWidth, cropPage.imageHeight));
                    // postScale multiplies into the existing matrix, so it compounds across runs:
                    // with zoomScale 2, two runs leave a scale of 4.
                    matrix.postScale(zoomScale, zoomScale);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    cropPage.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // Zeroed bounds make right - left equal 0, so Apply is refused until a new
                    // lasso sets them.
                    CropBounds.right = 0;
                    CropBounds.left = 0;
                    CropBounds.bottom = 0;
                    CropBounds.top = 0;
                    return;
                }
                Bitmap bitmap = cropPage.cropBitmap;
                // The cached crop path neither scales the matrix nor resets the bounds.
                if (bitmap != null) {
                    Bitmap scaledCrop = BitmapUtils.scaleToFit(cropPage.cropBitmap = BitmapUtils.normalizeBitmap(bitmap), cropPage.viewWidth, cropPage.viewHeight);
                    cropPage.cropBitmap = scaledCrop;
                    cropPage.homeView.setImageBitmap(scaledCrop);
                    cropPage.imageHeight = cropPage.cropBitmap.getHeight();
                    cropPage.imageWidth = cropPage.cropBitmap.getWidth();
                    cropPage.cropContainer.setLayoutParams(new LinearLayout.LayoutParams(cropPage.imageWidth, cropPage.imageHeight));
                    return;
                }
                // Same steps as the branch taken when the flag is false, used when the flag is set
                // but nothing has been cached.
                Bitmap scaledFallback = BitmapUtils.scaleToFit(CropPage.sourceBitmap = BitmapUtils.normalizeBitmap(CropPage.sourceBitmap), cropPage.viewWidth, cropPage.viewHeight);
                CropPage.sourceBitmap = scaledFallback;
                cropPage.homeView.setImageBitmap(scaledFallback);
                cropPage.imageHeight = CropPage.sourceBitmap.getHeight();
                cropPage.imageWidth = CropPage.sourceBitmap.getWidth();
                cropPage.cropContainer.setLayoutParams(new LinearLayout.LayoutParams(cropPage.imageWidth, cropPage.imageHeight));
                matrix.postScale(zoomScale, zoomScale);
                DisplayMetrics fallbackMetrics = new DisplayMetrics();
                cropPage.getWindowManager().getDefaultDisplay().getMetrics(fallbackMetrics);
                CropBounds.right = 0;
                CropBounds.left = 0;
                CropBounds.bottom = 0;
                CropBounds.top = 0;
                return;
            case 1:
                try {
                    // Segmentation results too small are treated as "no body found"
                    Bitmap trimmed = BitmapUtils.trimTransparent(cropPage.segmentedBitmap);
                    // The test uses the trimmed size. A 40 by 300 result, or a 50 by 300 one since
                    // the test is <=, counts as no body.
                    if (trimmed.getWidth() <= 50 || trimmed.getHeight() <= 50) {
                        cropPage.showNoBodyDialog();
                        cropPage.removeBgProgress.dismiss();
                        return;
                    }
                    cropPage.removeBgProgress.dismiss();
                    // Only the size test uses the trimmed copy; the untrimmed foreground is what
                    // is kept and shown.
                    Bitmap segmented = cropPage.segmentedBitmap;
                    cropPage.cropBitmap = segmented;
                    cropPage.homeView.setImageBitmap(segmented);
                    cropPage.removeBgProgress.dismiss();
                    return;
                } catch (Exception e) {
                    cropPage.showNoBodyDialog();
                    cropPage.removeBgProgress.dismiss();
                    return;
                }
            default:
                // Only the width is tested, and it must be more than 5 px: with left 10 and right
                // 15 the width is 5, so the crop is refused.
                if (CropBounds.right - CropBounds.left > 5) {
                    Bitmap resultBitmap = cropPage.resultBitmap;
                    int left = CropBounds.left;
                    // The subset lies inside resultBitmap because CropTask clamped the bounds to
                    // its size; drawMatrix is applied with filtering on.
                    Bitmap createBitmap = Bitmap.createBitmap(resultBitmap, left, CropBounds.top, CropBounds.right - CropBounds.left, CropBounds.bottom - CropBounds.top, cropPage.drawMatrix, true);
                    cropPage.resultBitmap = createBitmap;
                    // The crop is published three ways: as the page's result, as
                    // CropBounds.croppedBitmap, and as the shared source read by the eraser.
                    CropBounds.croppedBitmap = createBitmap;
                    cropPage.cropContainer.removeView(cropPage.cropView);
                    CropPage.sourceBitmap = CropBounds.croppedBitmap;
                    // A main launch always goes to the eraser. Otherwise the editor's one-shot
                    // cropRequested flag decides between returning RESULT_OK and opening the
                    // eraser.
                    if (cropPage.isMainLaunch) {
                        EraserPage.sourceBitmap = CropPage.sourceBitmap;
                        cropPage.eraserLauncher.launch(new Intent(cropPage, EraserPage.class));
                    } else {
                        EraserPage.sourceBitmap = CropPage.sourceBitmap;
                        if (EditorPage.cropRequested) {
                            // The flag is cleared before finishing, so a later crop goes to the
                            // eraser unless the editor sets it again.
                            EditorPage.cropRequested = false;
                            cropPage.setResult(Activity.RESULT_OK);
                            cropPage.finish();
                        } else {
                            EraserPage.sourceBitmap = CropPage.sourceBitmap;
                            cropPage.eraserLauncher.launch(new Intent(cropPage, EraserPage.class));
                        }
                    }
                } else {
                    // Apply hid the lasso for the render; the page stays, so show it again.
                    CropView.maskPaint.setColor(cropPage.getResources().getColor(R.color.colorPrimary));
                    Toast.makeText(cropPage, "Please crop image first", Toast.LENGTH_SHORT).show();
                }
                // The auto-crop progress is closed on both the success and the refusal path.
                cropPage.autoCropProgress.dismiss();
                return;
        }
    }
}
