/*
 * Receives the results of activities launched from SelectSuitPage and picks one of three flows by
 * mode. Mode 0 follows an editing step: on success the eraser's bitmap moves into EditorPage,
 * which is then started. Mode 1 reads a captured photo from a file in the app's files directory.
 * Any other mode reads a picked image's content URI. Both image flows fix orientation and size,
 * put the bitmap in CropPage.sourceBitmap and launch the crop page through page.photoLauncher with
 * isMain set. Bitmaps travel only through static fields, so each must be set before the matching
 * activity starts.
 */
package app.editor2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.mitero.tshirtfashion.page.CropPage;
import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.page.EraserPage;
import com.mitero.tshirtfashion.page.SelectSuitPage;

import java.io.File;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import util.BitmapUtils;
import imaging.ImageSaver;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
   
   /**
    * Selects the flow in onActivityResult: 0 for the editor hand-off, 1 for the captured file, and
    * any other value for the picked URI.
    */
   public final int mode;
   public final SelectSuitPage page;

   public ActivityResultHandler(SelectSuitPage owner, int mode) {
      this.mode = mode;
      this.page = owner;
   }

   @Override
   public final void onActivityResult(ActivityResult result) {
      switch(mode) {
      case 0:
         ActivityResult editorResult = (ActivityResult) result;
         // Cancelled results are ignored. The bitmap reaches EditorPage
         // through a static field set before the start.
         if(editorResult.getResultCode() == Activity.RESULT_OK) {
            EditorPage.editorBitmap = EraserPage.sourceBitmap;
            page.startActivity(new Intent(page, EditorPage.class));
         }
         break;
      case 1:
         ActivityResult cameraResult = (ActivityResult) result;
         if(cameraResult.getResultCode() == Activity.RESULT_OK) {
            // The name is built the same way as the file PickerClickListener creates before
            // starting the camera: "temp", then BitmapUtils.timestamp(), then ".jpg", under
            // getFilesDir().
            File tempFile = new File(page.getFilesDir(), "temp" + BitmapUtils.timestamp() + ".jpg");

            try {
               // decodeFile returns null for a missing or unreadable file; the getWidth call below
               // then throws, and the catch turns that into the Invalid image toast.
               CropPage.sourceBitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath());
               // Halves each side with no filtering, e.g. 4000×3000 becomes 2000×1500; integer
               // division drops an odd pixel.
               CropPage.sourceBitmap = Bitmap.createScaledBitmap(CropPage.sourceBitmap, CropPage.sourceBitmap.getWidth() / 2, CropPage.sourceBitmap.getHeight() / 2, false);
               CropPage.sourceBitmap = ImageSaver.applyExifOrientation(tempFile, CropPage.sourceBitmap);
               Intent cropIntent = new Intent(page, CropPage.class);
               cropIntent.putExtra("isMain", true);
               page.photoLauncher.launch(cropIntent);
            } catch (Exception e) {
               Toast.makeText(page, "Invalid image", Toast.LENGTH_SHORT).show();
            }

            // Runs whether decoding succeeded or not, so the capture file is removed in both
            // cases.
            tempFile.delete();
         }
         break;
      default:
         ActivityResult galleryResult = (ActivityResult) result;
         if(galleryResult.getResultCode() == Activity.RESULT_OK) {
            Uri uri = galleryResult.getData().getData();
            if(uri != null) {
               try {
                  int rotation = page.getImageOrientation(page.getApplicationContext(), uri);
                  Bitmap original = MediaStore.Images.Media.getBitmap(page.getContentResolver(), uri);
                  Bitmap bitmap;
                  // Only a positive angle from getImageOrientation rotates; 0 or a negative value
                  // keeps the decoded bitmap as it is.
                  if(rotation > 0) {
                     try {
                        Matrix matrix = new Matrix();
                        matrix.postRotate((float)rotation);
                        bitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, false);
                     } catch (Exception ignored) {
                        // A failed rotation leaves bitmap null, which the check below reports as
                        // unsupported rather than falling back to the unrotated image.
                        bitmap = null;
                     }
                  } else {
                     bitmap = original;
                  }

                  if(bitmap == null) {
                     Toast.makeText(page, "Image not supported, select another image", Toast.LENGTH_SHORT).show();
                  } else {
                     // Halving happens once, when either side exceeds 2500: 4000×3000 becomes
                     // 2000×1500, 5200×6000 still ends at 2600×3000, and 2500×2500 is left alone.
                     if(bitmap.getWidth() > 2500 || bitmap.getHeight() > 2500) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, false);
                     }

                     CropPage.sourceBitmap = bitmap;
                     Intent cropIntent = new Intent(page, CropPage.class);
                     cropIntent.putExtra("isMain", true);
                     page.photoLauncher.launch(cropIntent);
                  }
               } catch (Exception e) {
                  Toast.makeText(page, "This image is not valid select another", Toast.LENGTH_SHORT).show();
               }
            } else {
               Toast.makeText(page, "This image is not valid select another", Toast.LENGTH_SHORT).show();
            }
         }
      }

   }
}
