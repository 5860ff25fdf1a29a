/*
 * Mirrors the editor photo horizontally and shows it.
 */
package app.editor2;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.mitero.tshirtfashion.page.EditorPage;

public final class FlipClickListener implements View.OnClickListener {
   public final EditorPage page;
   
   public FlipClickListener(EditorPage page) {
      this.page = page;
   }
   
   @Override
   public void onClick(View view) {
      Bitmap bitmap = EditorPage.editorBitmap;
      
      Matrix matrix = new Matrix();
      // A scale of -1 on x mirrors left to right; the new bitmap replaces EditorPage.editorBitmap,
      // which must be non-null, and is handed to drawingView.
      matrix.preScale(-1.0F, 1.0F);
      Bitmap src = EditorPage.editorBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
      page.drawingView.setBitmap(src);
   }
}
