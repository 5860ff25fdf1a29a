/*
 * Several small callback interfaces are folded into one class whose kind, fixed at construction,
 * picks what each method returns. It keeps no other state, so every result depends only on kind
 * and the argument.
 */
package camera.adapter;

import android.hardware.camera2.TotalCaptureResult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mitero.tshirtfashion.page.MainPage;

import java.util.List;

public final class SwitchAdapter implements androidx.arch.core.util.Function, FrameListener, handlers.ResultHandler, ActivityResultCallback<ActivityResult>, callbacks.CallbackAdapter, listeners.ItemListener, listeners.CancelListener, ads.OnShowAdCompleteListener {
    // Selects which behaviour each callback method runs.
    public final int kind;

    public SwitchAdapter(int i) {
        this.kind = i;
    }

    /**
     * Kind 0 always gives TRUE; kind 2 gives TRUE only if the list holds TRUE, so an empty list
     * gives FALSE; kind 4 gives FALSE; kind 6 gives null; every other kind wraps a SurfaceSource.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            case 2:
                return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
            case 4:
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
                return Boolean.FALSE;
            case 6:
                List list = (List) obj;
                return null;
            default:
                return new processing.SurfaceWrapper((core.SurfaceSource) obj);
        }
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult resultData = obj;
        boolean z = MainPage.isPermissionDialogShown;
        resultData.getClass();
    }

    /**
     * Kind 19: the app-open ad finished showing; the user is back on the activity that showed it,
     * so there is nothing more to do.
     */
    @Override
    public final void onShowAdComplete() {
    }

    /**
     * Kinds 7 and 8 need only attached; any other kind needs active as well.
     */
    public final boolean matchesFlag(impl.AttachInfo attachInfo) {
        switch (this.kind) {
            case 7:
                return attachInfo.attached;
            case 8:
                return attachInfo.attached;
            default:
                return attachInfo.active && attachInfo.attached;
        }
    }
}
