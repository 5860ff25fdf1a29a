package app.editor2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.widget.Toast;

import com.mitero.tshirtfashion.page.EditorPage;

import back.dispatch.TaskRunner;
import listener.PageRef;

/**
 * Wraps an EditorPage so it can be passed where a PageRef is expected. As the capture callback it
 * is called on the page's saveExecutor, so everything touching views goes to the main thread.
 */
public final class EditorPageRef implements PageRef {
   public final EditorPage page;
   
   public EditorPageRef(EditorPage page) {
      this.page = page;
   }

   /**
    * The capture is in page.outputFile: it becomes the editor photo, the old photo is kept in
    * sharedBitmap (a cancelled crop restores it), and the picture goes on to the crop page.
    */
   @Override
   public final void onImageSaved(Object results) {
      Bitmap bitmap = BitmapFactory.decodeFile(page.outputFile.getPath());
      if (bitmap == null) {
         onError(new IllegalStateException("Unreadable capture " + page.outputFile));
         return;
      }
      int degrees = 0;
      try {
         int orientation = new ExifInterface(page.outputFile.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
         degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
      } catch (Exception e) {
         // No readable EXIF: the picture is taken as it is stored
      }
      if (degrees != 0) {
         Matrix matrix = new Matrix();
         matrix.postRotate(degrees);
         bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
      }
      // The same size rule as a picked image: over 2500 px on a side is halved.
      if (bitmap.getWidth() > 2500 || bitmap.getHeight() > 2500) {
         bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, false);
      }
      EditorPage.sharedBitmap = EditorPage.editorBitmap;
      EditorPage.editorBitmap = bitmap;
      // The crop page hands its result on through the eraser, as for a picked image.
      EditorPage.cropRequested = false;
      page.runOnUiThread(() -> {
         closeDialog();
         // Back's first branch closes the camera panel, so the editor shows again on return.
         if (page.cameraPanel.getVisibility() == android.view.View.VISIBLE) {
            page.getBackDispatcher().onBackPressed();
         }
         new TaskRunner(24, this).run();
      });
   }

   @Override
   public final void onError(Exception error) {
      page.runOnUiThread(() -> {
         closeDialog();
         Toast.makeText(page, "Unable to capture image, Try again", Toast.LENGTH_SHORT).show();
      });
   }

   /** Touching an image sticker ends text editing, as touching a text does. */
   @Override
   public final void onStickerTouchedDown(sticker.StickerItem sticker) {
      page.clearEditingState();
   }

   public final void closeDialog() {
      if (page.saveProgressDialog != null && page.saveProgressDialog.isShowing()) {
         page.saveProgressDialog.dismiss();
      }
      page.isProcessing = false;
   }
}
