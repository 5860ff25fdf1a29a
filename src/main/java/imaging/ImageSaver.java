/*
 * The orientation tag is read and mapped to a rotation or mirror matrix, and the bitmap is redrawn
 * through that matrix.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/**
 * Turns a camera bitmap upright by the EXIF orientation of the file it was decoded from. The file
 * is only read.
 */
public final class ImageSaver {

    public static Bitmap applyExifOrientation(File file, Bitmap bitmap) throws IOException {
        // A missing tag reads as ORIENTATION_NORMAL, which falls to the default case.
        int orientation = new ExifInterface(file.getPath())
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                // A mirror, not a turn: a -1 scale on x swaps left and right, and the size stays
                // the same.
                matrix.preScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.preScale(1, -1);
                break;
            // Normal, unknown, transpose and transverse values return the same bitmap object, with
            // no copy.
            default:
                return bitmap;
        }
        // Filtering is on; for a 90 or 270 turn, a 4000x3000 bitmap comes back as 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
