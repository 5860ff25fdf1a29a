/*
 * Handles the two buttons of a photo source dialog opened from a SelectSuitPage tile, reaching the
 * page through the owning PhotoDialogClickListener's adapter. Gallery starts an image pick through
 * the page's cropLauncher. Camera prepares a file in the app's files directory, shares it through
 * a FileProvider URI and starts capture through galleryLauncher. Either way MainPage.isDataLoaded
 * is set and the dialog closes; a click on any other view only closes it.
 */
package app.editor2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.mitero.tshirtfashion.page.MainPage;
import com.mitero.tshirtfashion.page.SelectSuitPage;

import java.io.File;
import java.io.IOException;

import util.BitmapUtils;

public final class PickerClickListener implements View.OnClickListener {

  public final PhotoDialogClickListener owner;
  public final ImageView galleryButton;
  public final ImageView cameraButton;
  public final Dialog dialog;

  public PickerClickListener(
          PhotoDialogClickListener owner,
          ImageView galleryButton,
          ImageView cameraButton,
          Dialog dialog
  ) {
    this.owner = owner;
    this.galleryButton = galleryButton;
    this.cameraButton = cameraButton;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
      // Buttons are matched by view id, so the two ImageViews must have distinct ids.
      if (view.getId() == this.galleryButton.getId()) {
        MainPage.isDataLoaded = true;
        Intent getIntent = new Intent(
               Intent.ACTION_PICK,
               MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getIntent.setType("image/*");

        PageAdapter adapter = this.owner.adapter;
        
        SelectSuitPage page = (SelectSuitPage) adapter.owner;
        page.cropLauncher.launch(getIntent);
     } else if (view.getId() == this.cameraButton.getId()) {
        MainPage.isDataLoaded = true;

        // The current time in milliseconds becomes the camera file name; it is kept on the page
        // and committed to preferences under setCamFileName, and commit writes synchronously.
        PageAdapter adapter = this.owner.adapter;
        ((SelectSuitPage) adapter.owner).cameraFileName = 
                String.valueOf(System.currentTimeMillis());

        String fileName = ((SelectSuitPage) adapter.owner).cameraFileName;
        BitmapUtils.prefsEditor.putString("setCamFileName", fileName);
        BitmapUtils.prefsEditor.commit();

        // Named the same way as the file ActivityResultHandler's camera flow reads back when the
        // capture returns.
        File tempFile = new File(((SelectSuitPage) adapter.owner).getFilesDir(),
                "temp" + BitmapUtils.timestamp()+ ".jpg");

        try {
           // A failed create is only logged; the capture intent is still sent.
           tempFile.createNewFile();
        } catch (IOException e) {
           e.printStackTrace();
        }

       Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
       // The file is shared through the "<package>.provider" FileProvider authority, and read
       // permission is granted with it.
       Uri uri = FileProvider.getUriForFile(
               ((SelectSuitPage) adapter.owner),
               ((SelectSuitPage) adapter.owner).getPackageName() + ".provider",
               tempFile
       );
       cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
       cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
       ((SelectSuitPage) adapter.owner).galleryLauncher.launch(cameraIntent);
     }

    
     // Runs after either launch and also for clicks on any other view.
     this.dialog.dismiss();
  }
}
