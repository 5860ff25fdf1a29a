package app.editor2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.tshirtfashion.page.MyCreationPage;

/**
 * Runs once for each path scanned after a deletion. It reads the creation list but changes
 * nothing.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
       RecyclerView list = MyCreationPage.myCreationList;
    }
 }
