/*
 * Starts saving the editor image to photo.jpg inside a .temp folder, which sits in a folder named
 * after the app under the app's files directory. An accepted click shows a progress dialog that
 * cannot be cancelled. It then builds a SaveOperation for that file and passes it to pendingState,
 * which runs it on the page's save executor with an EditorPageRef as the callback.
 */
package app.editor2;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.EditorPage;

import java.io.File;
import java.io.OutputStream;

import capture.PendingState;
import capture.SaveMetadata;
import capture.SaveOperation;

public final class EditorSaveClickListener implements View.OnClickListener {
    public final EditorPage page;
    public final PendingState pendingState;

    public EditorSaveClickListener(EditorPage page, PendingState pendingState) {
        super();
        this.page = page;
        this.pendingState = pendingState;
    }

    @Override
    public void onClick(View v) {
        // A click goes ahead when at least 500 ms have passed since the last accepted click, or
        // when no save is in progress. For example, a second tap 200 ms later while isProcessing
        // is true is dropped.
        if (SystemClock.elapsedRealtime() - page.lastClickTime >= 500L || !page.isProcessing) {
            page.lastClickTime = SystemClock.elapsedRealtime();
            page.isProcessing = true;
            page.saveProgressDialog = new ProgressDialog(page, R.style.DimAlertDialog);
            page.saveProgressDialog.setMessage("Please wait...");
            page.saveProgressDialog.setCancelable(false);
            page.saveProgressDialog.show();
            page.outputFile = new File(page.getFilesDir(), page.getString(R.string.app_name) + "/.temp");
            if (!page.outputFile.exists()) {
                page.outputFile.mkdirs();
            }

            // The outputFile field first names the folder, which is created if it is missing, and
            // is then replaced by the photo.jpg file inside that folder.
            File outputFile = page.outputFile = new File(page.outputFile, "photo.jpg");
            androidx.appcompat.widget.x_2 optionsBuilder = new androidx.appcompat.widget.x_2(outputFile);
            SaveOperation saveOperation = new SaveOperation(outputFile, (ContentResolver) optionsBuilder.b,
                    (Uri) optionsBuilder.c, (ContentValues) (Object) optionsBuilder.d,
                    (OutputStream) optionsBuilder.e, (SaveMetadata) (Object) optionsBuilder.f);
            EditorPageRef callback = new EditorPageRef(page);
            pendingState.execute(saveOperation, page.saveExecutor, callback);
        }

    }
}
