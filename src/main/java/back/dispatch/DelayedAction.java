package back.dispatch;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mitero.tshirtfashion.page.CropPage;

import crop.CropView;

/** A step posted to run a little later. Kind 18: put a new freehand lasso view over the crop image. */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18:
                CropPage page = (CropPage) target;
                if (page.cropView != null) {
                    page.cropContainer.removeView(page.cropView);
                }
                page.cropView = new CropView(page);
                page.cropContainer.addView(page.cropView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return;
            default:
        }
    }
}
