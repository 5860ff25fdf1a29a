package app.editor2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
    * sharedBitmap (a cancelled crop restores it), and the picture goes on to the crop page. The
    * camera panel closes as back closes it, so the photo shows with Apply when it comes back.
    */
   @Override
   public final void onImageSaved(Object results) {
      Bitmap bitmap = BitmapFactory.decodeFile(page.outputFile.getPath());
      EditorPage.sharedBitmap = EditorPage.editorBitmap;
      EditorPage.editorBitmap = bitmap;
      // The crop page hands its result on through the eraser, as for a picked image.
      EditorPage.cropRequested = false;
      page.runOnUiThread(() -> {
         closeDialog();
         page.getBackDispatcher().onBackPressed();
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

   public final void closeDialog() {
      if (page.saveProgressDialog != null && page.saveProgressDialog.isShowing()) {
         page.saveProgressDialog.dismiss();
      }
      page.isProcessing = false;
   }
}
