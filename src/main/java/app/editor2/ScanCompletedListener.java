package app.editor2;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Runs once for each path scanned after a deletion and does nothing with it.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
 }
