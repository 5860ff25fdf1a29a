package dialog;

import android.app.Dialog;
import android.view.View;

/** A click that closes the given dialog (kind 1: the close button of the crop page's "no body" dialog). */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
