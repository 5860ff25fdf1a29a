/*
 * Handles a dialog click by reading either CropPage's static source bitmap (mode 0) or
 * EraserPage's (any other mode) into a local, and changes no state.
 */
package app.editor2;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.mitero.tshirtfashion.page.CropPage;
import com.mitero.tshirtfashion.page.EraserPage;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                Bitmap cropSource = CropPage.sourceBitmap;
                return;
            default:
                Bitmap eraserSource = EraserPage.sourceBitmap;
                return;
        }
    }
}
