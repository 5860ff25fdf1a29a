/*
 * Receives the results of activities the editor launches, and the mode fixed at construction
 * decides how each result is read. Bitmaps travel through static fields rather than intents:
 * EraserPage.sourceBitmap, CropPage.sourceBitmap and EditorPage.sharedBitmap are read, and
 * EditorPage.editorBitmap is set. On RESULT_OK the drawing view is given the new bitmap. Mode 2
 * handles a gallery pick: it loads, rotates and downsizes the chosen image, stores it in
 * CropPage.sourceBitmap and launches the crop page.
 */
package app.editor2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.mitero.tshirtfashion.page.CropPage;
import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.page.EraserPage;

import app.editor.ImageEraseView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;

public final class EditorResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final EditorPage page;

    public EditorResultCallback(EditorPage page, int mode) {
        super();
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch(mode) {
            case 0: {
                // The editor bitmap is replaced only when the result code is RESULT_OK. Any other value
                // leaves it unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    EditorPage.editorBitmap = EraserPage.sourceBitmap;
                    page.drawingView.setBitmap(EditorPage.editorBitmap);
                }
                break;
            }
            case 1: {
                // When the result is RESULT_CANCELED, a pending sharedBitmap is taken over and cleared.
                // On RESULT_OK, the eraser bitmap is used and any pending sharedBitmap is dropped.
                switch (result.getResultCode()) {
                    case Activity.RESULT_CANCELED:
                        Bitmap shared = EditorPage.sharedBitmap;
                        // If no sharedBitmap is pending, a cancel keeps the current image, and the
                        // drawing view is not updated on this path.
                        if (shared != null) {
                            EditorPage.editorBitmap = EditorPage.sharedBitmap;
                            EditorPage.sharedBitmap = null;
                            break;
                        }
                        break;
                    case Activity.RESULT_OK:
                        // The sharedBitmap is cleared on success so that a later cancel cannot
                        // bring back the stale image.
                        EditorPage.editorBitmap = EraserPage.sourceBitmap;
                        page.drawingView.setBitmap(EditorPage.editorBitmap);
                        EditorPage.sharedBitmap = null;
                }
                break;
            }
            case 2: {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // A successful pick clears cropRequested before the image is checked. A result
                    // with no URI only shows a toast.
                    EditorPage.cropRequested = false;
                    Intent data = result.getData();
                    Uri uri = data.getData();
                    if (uri == null) {
                        Toast.makeText(page, "This image is not valid select another", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            int orientation = page.getImageOrientation(page.getApplicationContext(), uri);
                            Bitmap source = MediaStore.Images.Media.getBitmap(page.getContentResolver(), uri);
                            Bitmap bitmap = null;

                            // A positive orientation is applied as a rotation by that many
                            // degrees. For example, 90 turns a 4000×3000 image into 3000×4000,
                            // while 0 keeps the decoded bitmap as it is.
                            if (orientation > 0) {
                                try {
                                    Matrix matrix = new Matrix();
                                    matrix.postRotate(orientation);
                                    bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
                                } catch (Exception e) {
                                    // A failed rotation leaves the image unsupported
                                }
                            } else {
                                bitmap = source;
                            }

                            // The bitmap is null only when the rotation threw. The break then
                            // leaves the switch without launching the crop page.
                            if (bitmap == null) {
                                Toast.makeText(page, "Image not supported, select another image", Toast.LENGTH_SHORT).show();
                                break;
                            }

                            // An image wider or taller than 2500 pixels is halved in each
                            // dimension once. For example, 3000×4000 becomes 1500×2000 and
                            // 2400×2400 is kept, but 6000 wide still ends up at 3000.
                            if (bitmap.getWidth() <= 2500 && bitmap.getHeight() <= 2500) {
                                CropPage.sourceBitmap = bitmap;
                            } else {
                                CropPage.sourceBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, false);
                            }

                            // The crop then runs the eraser, which leaves its result in
                            // CropPage.sourceBitmap: the launcher whose mode reads it.
                            Intent cropIntent = new Intent(page, CropPage.class);
                            page.resultLauncher.launch(cropIntent);
                        } catch (Exception e) {
                            // Any exception from reading the orientation, decoding or scaling ends
                            // in this same toast.
                            Toast.makeText(page, "This image is not valid select another", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // When the pick is not OK, the background frame is cleared and a new
                    // ImageEraseView is built on the current editor bitmap with its toggle turned
                    // off.
                    page.backgroundFrame.removeAllViews();
                    page.drawingView = new ImageEraseView(page, EditorPage.editorBitmap, page.backgroundFrame);
                    page.backgroundFrame.addView(page.drawingView);
                    page.drawingView.setToggle(false);
                    page.drawingView.setBitmap(EditorPage.editorBitmap);
                }
                break;
            }
            default: {
                // Same as mode 1, except that on RESULT_OK the bitmap comes from CropPage.sourceBitmap.
                switch (result.getResultCode()) {
                    case Activity.RESULT_CANCELED:
                        Bitmap shared = EditorPage.sharedBitmap;
                        if (shared != null) {
                            EditorPage.editorBitmap = EditorPage.sharedBitmap;
                            EditorPage.sharedBitmap = null;
                            break;
                        }
                        break;
                    case Activity.RESULT_OK:
                        EditorPage.editorBitmap = CropPage.sourceBitmap;
                        page.drawingView.setBitmap(EditorPage.editorBitmap);
                        EditorPage.sharedBitmap = null;
                }
            }
        }

    }
}
