package app.editor2;

import android.graphics.Bitmap;

import com.mitero.tshirtfashion.page.CropPage;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Serves a crop page in two roles: it handles an activity result and receives the segmentation
 * analyzer's output.
 */
public final class SegmentationCallback implements ActivityResultCallback<ActivityResult>, OnSuccessListener {
    public final CropPage cropPage;

    public SegmentationCallback(CropPage cropPage) {
        this.cropPage = cropPage;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        Bitmap bitmap = CropPage.sourceBitmap;
        CropPage cropPage = this.cropPage;
        cropPage.getClass();
        // -1 is Activity.RESULT_OK, so the page passes success on and closes; any other code sets
        // the crop view up again.
        if (activityResult.getResultCode() == -1) {
            cropPage.setResult(-1);
            cropPage.finish();
            return;
        }
        cropPage.setupCropView();
    }

    @Override // com.huawei.hmf.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        MLImageSegmentation segmentation = (MLImageSegmentation) obj;
        CropPage cropPage = this.cropPage;
        // A null result only dismisses the progress dialog.
        if (segmentation != null) {
            Bitmap bitmap = CropPage.sourceBitmap;
            cropPage.getClass();
            cropPage.segmentedBitmap = segmentation.getForeground();
            // The foreground is stored first, then shown through runOnUiThread because views may
            // only be touched on the UI thread.
            cropPage.runOnUiThread(new CropPageUpdater(cropPage, 1));
            return;
        }
        cropPage.removeBgProgress.dismiss();
    }
}
