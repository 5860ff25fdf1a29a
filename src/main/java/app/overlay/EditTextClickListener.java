/*
 * Opens a dialog for editing the current text sticker. It fills the field with the sticker's text,
 * places the cursor at the end, shows the keyboard, and routes both the close icon and the confirm
 * icon to one TextStickerDialogListener.
 */
package app.overlay;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.EditorPage;

import app.editor2.EditorPageRef;
import app.editor2.TextStickerDialogListener;

public final class EditTextClickListener implements View.OnClickListener {
    public final EditorPageRef editor;

    public EditTextClickListener(TextStickerView sticker, EditorPageRef editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        EditorPage ep = editor.page;
        Dialog mBottomSheetDialog = new Dialog(ep);
        mBottomSheetDialog.setContentView(R.layout.dialog_add_text);
        TextView txtTitleText = (TextView) mBottomSheetDialog.findViewById(R.id.txtTitleText);
        ImageView imgCloseTextSticker = (ImageView) mBottomSheetDialog.findViewById(R.id.imgCloseTextSticker);
        EditText edtSticker = (EditText) mBottomSheetDialog.findViewById(R.id.edtSticker);
        ImageView imgAdd = (ImageView) mBottomSheetDialog.findViewById(R.id.imgAdd);
        txtTitleText.setText("Edit Text");
        imgAdd.setImageResource(R.drawable.img_edit);
        edtSticker.setError((CharSequence) null);
        edtSticker.requestFocus();
        // The keyboard opens with the dialog.
        mBottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The prefill reads the static current sticker, so the dialog edits whichever sticker was
        // last touched through the drag listener.
        edtSticker.setText(EditorPage.textStickerView.textView.getText().toString());
        edtSticker.setSelection(EditorPage.textStickerView.textView.getText().toString().length());

        TextStickerDialogListener listener = new TextStickerDialogListener(ep, mBottomSheetDialog, edtSticker, 1);
        imgCloseTextSticker.setOnClickListener(listener);
        imgAdd.setOnClickListener(listener);
        WindowManager.LayoutParams blurParams = mBottomSheetDialog.getWindow().getAttributes();
        // A dim amount this close to 1 darkens almost the whole screen behind the dialog.
        blurParams.dimAmount = 0.98f;
        mBottomSheetDialog.getWindow().setAttributes(blurParams);
        mBottomSheetDialog.show();
    }
}
