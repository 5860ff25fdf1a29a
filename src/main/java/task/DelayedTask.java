package task;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.CropPage;

import app.editor2.CropPageClickListener;
import app.editor2.CropTask;

import java.util.concurrent.Executors;

/** A step posted to run a little later. Kind 17: the crop page's Apply cuts the freehand lasso out. */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17:
                CropPage page = ((CropPageClickListener) target).page;
                // CropPageUpdater dismisses it when the cut is done.
                page.autoCropProgress = new ProgressDialog(page, R.style.DimAlertDialog);
                page.autoCropProgress.setMessage("Cropping image....");
                page.autoCropProgress.setCancelable(false);
                page.autoCropProgress.show();
                Executors.newSingleThreadExecutor().execute(new CropTask(page, new Handler(Looper.getMainLooper()), 2));
                return;
            default:
        }
    }
}
