// Stand-in for CameraX's ImageCapture.takePicture. There is no camera: a capture writes the
// current frame as a JPEG. setFrame(Bitmap) gives the stand-in camera a picture (tests, start
// runner); without one it sees a plain grey frame.
package capture;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

import listener.PageRef;

public class PendingState {
    private static Bitmap frame;
    private static Bitmap plain;

    /** Sets the picture the stand-in camera sees; null goes back to the plain frame. */
    public static synchronized void setFrame(Bitmap bitmap) {
        frame = bitmap;
    }

    public static synchronized Bitmap currentFrame() {
        if (frame != null) {
            return frame;
        }
        if (plain == null) {
            plain = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            plain.eraseColor(0xFF9E9E9E);
        }
        return plain;
    }

    /** takePicture(OutputFileOptions, Executor, OnImageSavedCallback). */
    public void execute(SaveOperation options, Executor executor, PageRef callback) {
        executor.execute(() -> {
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                if (!currentFrame().compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                    throw new IOException("Could not encode the frame");
                }
            } catch (IOException e) {
                callback.onError(e);
                return;
            }
            callback.onImageSaved(Uri.fromFile(options.file));
        });
    }
}
