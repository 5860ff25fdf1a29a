/*
 * Serves two callbacks for one CropPage: the segmentation analyzer's success listener and an
 * activity result callback. onSuccess stores the foreground bitmap and runs CropPageUpdater mode 1
 * on the UI thread, where the size check decides whether the body is kept. A null result only
 * closes the progress dialog.
 */
package app.editor2;

import android.app.Activity;

import com.mitero.tshirtfashion.page.CropPage;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SegmentationCallback implements ActivityResultCallback<ActivityResult>, OnSuccessListener {
    public final CropPage cropPage;

    public SegmentationCallback(CropPage cropPage) {
        this.cropPage = cropPage;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        // A RESULT_OK from the eraser is passed on and the page closes; any other code sets the
        // crop view up again.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            cropPage.setResult(Activity.RESULT_OK);
            cropPage.finish();
            return;
        }
        cropPage.setupCropView();
    }

    @Override // com.huawei.hmf.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        MLImageSegmentation segmentation = (MLImageSegmentation) obj;
        if (segmentation != null) {
            cropPage.segmentedBitmap = segmentation.getForeground();
            // The views are changed through runOnUiThread because this listener is a callback from
            // an asynchronous analysis.
            cropPage.runOnUiThread(new CropPageUpdater(cropPage, 1));
            return;
        }
        cropPage.removeBgProgress.dismiss();
    }
}
