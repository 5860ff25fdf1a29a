// Stand-in for CameraX's ImageCapture.OutputFileOptions: only the file form is used here.
package capture;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;
import java.io.OutputStream;

public final class SaveOperation {
    public final File file;

    public SaveOperation(File file, ContentResolver resolver, Uri uri, ContentValues values, OutputStream stream, SaveMetadata metadata) {
        this.file = file;
    }
}
