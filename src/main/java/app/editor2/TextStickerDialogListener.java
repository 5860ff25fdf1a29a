/*
 * Handles the close and add buttons of the text sticker dialog, choosing the action by view id. In
 * mode 0 it creates a new TextStickerView from the entered text, adds it to the editor frame and
 * records a style entry for it. Any other mode writes the text into the existing static
 * EditorPage.textStickerView. Closing and a successful add both hide the soft keyboard and dismiss
 * the dialog, while empty input keeps the dialog open.
 */
package app.editor2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.overlay.TextStickerView;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.EditorPage;

import java.util.HashMap;

public final class TextStickerDialogListener implements View.OnClickListener {
    public final int mode;
    public final EditorPage page;
    public final Dialog dialog;
    public final EditText input;

    public TextStickerDialogListener(EditorPage page, Dialog dialog, EditText input, int mode) {
        super();
        this.mode = mode;
        this.page = page;
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // This mode needs EditorPage.textStickerView to be set already, because the text is
        // written to it without a check.
        if (mode != 0) {
            if (v.getId() == R.id.imgCloseTextSticker) {
                View view = this.page.getCurrentFocus();
                if (view != null) {
                    ((InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                this.dialog.dismiss();
            } else if (v.getId() == R.id.imgAdd) {
                // Empty text, including a null Editable, sets an error on the field and focuses
                // it, leaving the dialog open.
                if (TextUtils.isEmpty(this.input.getText())) {
                    this.input.setError("Please enter text");
                    this.input.requestFocus();
                } else {
                    EditorPage.textStickerView.setstring(this.input.getText().toString());
                    this.input.setText("");
                    View view = this.page.getCurrentFocus();
                    if (view != null) {
                        ((InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    this.dialog.dismiss();
                }
            }
        } else {
            if (v.getId() == R.id.imgCloseTextSticker) {
                View view = this.page.getCurrentFocus();
                if (view != null) {
                    ((InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                this.dialog.dismiss();
            } else if (v.getId() == R.id.imgAdd) {
                if (TextUtils.isEmpty(this.input.getText())) {
                    this.input.setError("Please enter text");
                    this.input.requestFocus();
                } else {
                    EditorPage.textStickerView = new TextStickerView(this.page, new EditorPageRef(this.page));
                    EditorPage.textStickerView.setstring(this.input.getText().toString());
                    // The first entry of fontPaths is used, which matches the font index 0 stored
                    // in the style record below; fontPaths must not be empty.
                    EditorPage.textStickerView.setTypeface(Typeface.createFromFile((String) this.page.fontPaths.get(0)));
                    EditorPage.textStickerView.setColorText(Color.parseColor("#000080"));
                    // The id equals the number of style records before this sticker's is added, so
                    // it matches the index of its own record. For example, with two stickers
                    // already present, the new one gets id 2 and uses textStyles.get(2).
                    int stickerId = this.page.textStyles.size();
                    EditorPage.textStickerView.setId(stickerId);
                    this.page.editorFrame.addView(EditorPage.textStickerView);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) EditorPage.textStickerView.getLayoutParams();
                    // Centres the sticker horizontally. For example, a screenWidth of 1080 and a
                    // width of 600 give a left margin of 240. This needs width to hold a pixel
                    // size rather than a negative layout constant.
                    layoutParams.leftMargin = (this.page.screenWidth - layoutParams.width) / 2;
                    // Each new style record starts with font 0 and color 0. The colour picker is
                    // then set to the same #000080, and the font list is scrolled back to its
                    // first item.
                    HashMap<String, Integer> styleMap = new HashMap<>();
                    styleMap.put("font", 0);
                    styleMap.put("color", 0);

                    this.page.textStyles.add(styleMap);
                    this.page.textColorPicker.setColor(Color.parseColor("#000080"));
                    this.page.fontAdapter.notifyDataSetChanged();
                    this.page.fontList.scrollToPosition(0);
                    // The add-text panel is shown and its button is switched to the pressed image.
                    EditorPage.addTextPanel.setVisibility(View.VISIBLE);
                    EditorPage.addTextButton.setImageResource(R.drawable.img_suit_opt9_presed);
                    View currentFocus = this.page.getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }

                    this.dialog.dismiss();
                }
            }
        }
    }
}
