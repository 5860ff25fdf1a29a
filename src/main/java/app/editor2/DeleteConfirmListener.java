/*
 * Handles the delete confirmation dialog for MyCreationPage. The positive button removes every
 * listed file that still exists and asks the media scanner to rescan each removed path. It then
 * restarts the page with its own intent. The negative button cancels the dialog, and any other
 * button does nothing.
 */
package app.editor2;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.mitero.tshirtfashion.page.MyCreationPage;

import java.io.File;
import java.util.ArrayList;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

  public final MyCreationPage page;
  public final ArrayList filePaths;

  public DeleteConfirmListener(MyCreationPage page, ArrayList filePaths) {
    this.page = page;
    this.filePaths = filePaths;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    MyCreationPage owner = this.page;
    ArrayList paths = this.filePaths;

    if (which != DialogInterface.BUTTON_NEGATIVE) {
       if (which == DialogInterface.BUTTON_POSITIVE) {
          for(int i = 0; i < paths.size(); ++i) {
             // Each entry must be a String path; paths that no longer exist are skipped without a
             // message.
             File file = new File((String)paths.get(i));
             if (file.exists()) {
                file.delete();
                MediaScannerConnection.scanFile(owner, new String[]{file.getAbsolutePath()}, null, new ScanCompletedListener());
             }
          }

          Toast.makeText(owner, "Deleted", Toast.LENGTH_SHORT).show();
          // Finishing and then starting the same intent rebuilds the page; the zero transitions
          // suppress the close and open animations.
          owner.finish();
          owner.overridePendingTransition(0, 0);
          owner.startActivity(owner.getIntent());
          owner.overridePendingTransition(0, 0);
       }
    } else {
       dialog.cancel();
    }
 }
}
