/*
 * On a tap, records the tapped position and opens a dialog with close, gallery and camera buttons,
 * all handled by one PickerClickListener.
 */
package app.editor2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.SelectSuitPage;

import util.BitmapUtils;

public final class PhotoDialogClickListener implements View.OnClickListener {

    public final PageAdapter adapter;
    public final int position;

    public PhotoDialogClickListener(PageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position goes into a static field on BitmapUtils, so any later reader sees only the
        // most recent tap.
        BitmapUtils.selectedPosition=position;
        // The cast throws unless adapter.owner is a SelectSuitPage.
        final Dialog dialog = new Dialog((SelectSuitPage) adapter.owner);
        dialog.setContentView(R.layout.dialog_select_photo);
        // The back key and touches outside the dialog do not dismiss it.
        dialog.setCancelable(false);

        final ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);
        final ImageView imgGallery = (ImageView) dialog.findViewById(R.id.btnGallery);
        final ImageView imgCamera = (ImageView) dialog.findViewById(R.id.btnCamera);

        View.OnClickListener pickerClick = new PickerClickListener(this,imgGallery,imgCamera,dialog);
        imgClose.setOnClickListener(pickerClick);
        imgGallery.setOnClickListener(pickerClick);
        imgCamera.setOnClickListener(pickerClick);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // A dim amount of 0.98 almost fully darkens the page behind the dialog.
        lp.dimAmount = 0.98f;
        dialog.getWindow().setAttributes(lp);

        dialog.show();
    }
}
