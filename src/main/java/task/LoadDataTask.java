package task;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.page.FullViewPage;
import com.mitero.tshirtfashion.page.MainPage;

import app.editor2.CallbackClearer;
import back.dispatch.TaskRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Background work of a page, run on an executor; the kind picks the job. Kind 9: MainPage's
 * first-run unpacking of data.zip, after which TaskRunner kind 25 runs on the handler's thread.
 * Kind 6: EditorPage's Apply, which saves the picture and then opens it in FullViewPage.
 */
public final class LoadDataTask implements Runnable {
    public final Object page;
    public final int kind;
    public final Handler handler;

    public LoadDataTask(Object page, int kind, Handler handler) {
        this.page = page;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                MainPage mainPage = (MainPage) page;
                // Posted from finally, so the loading dialog closes even if unpacking throws.
                try {
                    mainPage.extractDataZip();
                } finally {
                    handler.post(new TaskRunner(25, mainPage));
                }
                return;
            }
            case 6: {
                EditorPage editorPage = (EditorPage) page;
                // PNG keeps a background left transparent; the name only has to be new.
                File file = new File(editorPage.dir, System.currentTimeMillis() + ".png");
                boolean saved;
                try (FileOutputStream out = new FileOutputStream(file)) {
                    saved = editorPage.resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception e) {
                    Log.e("tag", "Exception e " + e.getMessage());
                    saved = false;
                }
                if (saved) {
                    editorPage.strPath = file.getPath();
                    MediaScannerConnection.scanFile(editorPage, new String[]{file.getPath()}, null, null);
                }
                final boolean done = saved;
                handler.post(() -> {
                    editorPage.progressDialog.dismiss();
                    if (!done) {
                        Toast.makeText(editorPage, "Image not saved, Try again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(editorPage, FullViewPage.class);
                    intent.putExtra("path", file.getPath());
                    intent.putExtra("isFromEditor", true);
                    editorPage.startActivity(intent);
                    // The interstitial loaded on resume shows over the full view, as on the
                    // other pages.
                    if (editorPage.interstitialAd != null) {
                        editorPage.interstitialAd.setContentCallback(new CallbackClearer(editorPage, 0));
                        editorPage.interstitialAd.show(editorPage);
                    }
                    editorPage.finish();
                });
                return;
            }
            default:
                return;
        }
    }
}
