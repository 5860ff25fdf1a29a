/*
 * Handles every toolbar click on the eraser page by comparing the clicked view with the page's
 * views. Erase and repair are toggles whose active state is the view tag "1". Before another tool
 * runs, an active toggle is closed through the page's back dispatcher. Reset rebuilds the
 * ImageEraseView from EraserPage.sourceBitmap. Apply writes the erased layer into the static
 * sources of both the crop page and the eraser page and finishes with RESULT_OK, unless the layer
 * has become fully transparent.
 */
package app.editor2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.widget.Toast;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.CropPage;
import com.mitero.tshirtfashion.page.EraserPage;

import app.editor.ImageEraseView;
import util.BitmapUtils;

import java.io.File;

public final class EraserToolListener implements View.OnClickListener {
    public final EraserPage page;

    public EraserToolListener(EraserPage eraserPage) {
        this.page = eraserPage;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EraserPage eraserPage = this.page;
        if (view == eraserPage.previewView) {
            // The preview button acts the same as back.
            eraserPage.getBackDispatcher().onBackPressed();
        } else if (view == eraserPage.resetView) {
            // Both toggle views must already have a tag, since getTag().toString() is called on
            // them. Tags hold either the String "1" or the Integer 0.
            if (eraserPage.eraseView.getTag().toString().equals("1") || eraserPage.repairView.getTag().toString().equals("1")) {
                eraserPage.getBackDispatcher().onBackPressed();
            }
            eraserPage.zoomView.setImageResource(R.drawable.zoom_opt1_presed);
            // Reset only does something when there is history on either the undo or the redo
            // stack.
            if (eraserPage.eraserView.undoStack.isEmpty() && eraserPage.eraserView.redoStack.isEmpty()) {
                Toast.makeText(eraserPage, "Nothing to reset", Toast.LENGTH_SHORT).show();
                return;
            }
            // A new view replaces the old one, so both stacks start empty. The brush goes back to
            // width 25 with a radius of 25 / 2 = 12.5.
            eraserPage.eraserView = new ImageEraseView(eraserPage, EraserPage.sourceBitmap, eraserPage.eraserContainer);
            eraserPage.eraserContainer.removeAllViews();
            eraserPage.eraserContainer.addView(eraserPage.eraserView);
            eraserPage.eraserSizeBar.setProgress(25);
            eraserPage.eraserView.erasePaint.setStrokeWidth(25.0f);
            eraserPage.eraserView.brushRadius = 12.5f;
            eraserPage.eraserView.setToggle(false);
        } else if (view == eraserPage.applyView) {
            // Any temporary file is deleted before the result is applied.
            if (BitmapUtils.getTempPath() != null) {
                File file = new File(String.valueOf(BitmapUtils.getTempPath()));
                if (file.exists()) {
                    file.delete();
                }
            }
            // The result becomes both the crop page source and the eraser source, since the pages
            // that opened the eraser read one or the other. From the main page the flag is cleared.
            if (EraserPage.fromMainPage) {
                Bitmap bitmap = eraserPage.eraserView.layer;
                // A layer equal to a blank bitmap means everything was erased
                if (bitmap.sameAs(Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()))) {
                    EraserPage.showEraseAllWarning(eraserPage);
                    return;
                }
                // The flag is cleared only after the layer passes the all-erased check.
                EraserPage.fromMainPage = false;
                CropPage.sourceBitmap = eraserPage.eraserView.layer;
                EraserPage.sourceBitmap = eraserPage.eraserView.layer;
                eraserPage.setResult(Activity.RESULT_OK);
                eraserPage.finish();
                return;
            }
            Bitmap layer = eraserPage.eraserView.layer;
            // Same test as the main-page path: a newly created bitmap is fully transparent, so the
            // two are equal only when every pixel has been erased.
            if (layer.sameAs(Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), layer.getConfig()))) {
                EraserPage.showEraseAllWarning(eraserPage);
            } else {
                EraserPage.sourceBitmap = eraserPage.eraserView.layer;
                CropPage.sourceBitmap = eraserPage.eraserView.layer;
                eraserPage.setResult(Activity.RESULT_OK);
                eraserPage.finish();
            }
        } else if (view == eraserPage.eraseView) {
            eraserPage.zoomView.setImageResource(R.drawable.zoom_opt1_unpresed);
            // Switching from repair to erase closes repair first.
            if (eraserPage.repairView.getTag().toString().equals("1")) {
                eraserPage.getBackDispatcher().onBackPressed();
            }
            // Tapping erase while it is active closes it and marks zoom pressed instead.
            if (eraserPage.eraseView.getTag().toString().equals("1")) {
                eraserPage.zoomView.setImageResource(R.drawable.zoom_opt1_presed);
                eraserPage.getBackDispatcher().onBackPressed();
                return;
            }
            eraserPage.eraseView.setTag("1");
            eraserPage.eraseView.setImageResource(R.drawable.erase_opt1_presed);
            ImageEraseView imageEraseView = eraserPage.eraserView;
            imageEraseView.setToggle(true);
            Paint paint = imageEraseView.erasePaint;
            // A transparent colour with CLEAR and no shader makes each stroke remove pixels
            // instead of painting them.
            paint.setColor(Color.TRANSPARENT);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setShader(null);
            eraserPage.eraseSizeLayout.setVisibility(View.VISIBLE);
            // In draw mode the inverse matrix is recomputed from imageMatrix, so touches can be
            // mapped back into layer coordinates.
            if (eraserPage.eraserView.drawMode) {
                ImageEraseView currentView = eraserPage.eraserView;
                currentView.imageMatrix.invert(currentView.inverseMatrix);
            }
        } else if (view == eraserPage.repairView) {
            eraserPage.zoomView.setImageResource(R.drawable.zoom_opt1_unpresed);
            if (eraserPage.eraseView.getTag().toString().equals("1")) {
                eraserPage.getBackDispatcher().onBackPressed();
            }
            // Tapping repair while it is active closes it, the same as for erase.
            if (eraserPage.repairView.getTag().toString().equals("1")) {
                eraserPage.zoomView.setImageResource(R.drawable.zoom_opt1_presed);
                eraserPage.getBackDispatcher().onBackPressed();
                return;
            }
            eraserPage.repairView.setTag("1");
            eraserPage.repairView.setImageResource(R.drawable.img_erase_opt2_presed);
            eraserPage.eraserView.enableImageBrush();
            eraserPage.eraseSizeLayout.setVisibility(View.VISIBLE);
            if (eraserPage.eraserView.drawMode) {
                ImageEraseView currentView = eraserPage.eraserView;
                currentView.imageMatrix.invert(currentView.inverseMatrix);
            }
        } else if (view == eraserPage.undoView) {
            if (eraserPage.eraseView.getTag().toString().equals("1") || eraserPage.repairView.getTag().toString().equals("1")) {
                eraserPage.getBackDispatcher().onBackPressed();
            }
            // Undo and redo run only when their stack has entries; otherwise a toast explains why
            // nothing happened.
            if (eraserPage.eraserView.undoStack.isEmpty()) {
                Toast.makeText(eraserPage, "Nothing to undo", Toast.LENGTH_SHORT).show();
            } else {
                eraserPage.eraserView.undo();
            }
        } else if (view == eraserPage.redoView) {
            if (eraserPage.eraseView.getTag().toString().equals("1") || eraserPage.repairView.getTag().toString().equals("1")) {
                eraserPage.getBackDispatcher().onBackPressed();
            }
            if (eraserPage.eraserView.redoStack.isEmpty()) {
                Toast.makeText(eraserPage, "Nothing to redo", Toast.LENGTH_SHORT).show();
            } else {
                eraserPage.eraserView.redo();
            }
        } else if (view == eraserPage.zoomView) {
            eraserPage.eraseSizeLayout.setVisibility(View.GONE);
            eraserPage.zoomView.setImageResource(R.drawable.zoom_opt1_presed);
            // setTag(0) stores an Integer whose toString() is "0", so both toggles read as
            // inactive afterwards.
            eraserPage.eraseView.setTag(0);
            eraserPage.eraseView.setImageResource(R.drawable.img_erase_erase_unpresed);
            eraserPage.repairView.setTag(0);
            eraserPage.repairView.setImageResource(R.drawable.img_erase_repair_unpresed);
            eraserPage.eraserView.setToggle(false);
        }
    }
}
