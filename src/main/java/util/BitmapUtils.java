package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;

/**
 * The app's shared storage and bitmap helpers. Every page constructs it first, which opens the
 * preferences; the other members are static.
 */
public class BitmapUtils {

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor prefsEditor;
    /** filesDir/data, where data.zip is unpacked. */
    public static File dataDir;
    /** The suit the user picked on SelectSuitPage. */
    public static int selectedPosition;
    public static File filesDir;

    public BitmapUtils(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        prefsEditor = preferences.edit();
        filesDir = context.getFilesDir();
        dataDir = new File(filesDir, "data");
    }

    /** Ads are requested only while a network is connected. */
    public static boolean shouldShowAds(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The name the last camera photo was saved under. */
    public static String timestamp() {
        return preferences.getString("setCamFileName", "");
    }

    /** The camera photo's temp file, or null when none was taken. */
    public static String getTempPath() {
        if (!preferences.contains("setCamFileName")) {
            return null;
        }
        return new File(filesDir, "temp" + timestamp() + ".jpg").getPath();
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static Bitmap decodeFile(File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }

    public static Bitmap copyBitmap(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Scales the bitmap to fit inside width x height, keeping its aspect ratio. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** Scales the bitmap to fit inside width x height, keeping its aspect ratio. */
    public static Bitmap scaleToFit(Bitmap bitmap, int width, int height) {
        return resizeBitmap(bitmap, width, height);
    }

    /** A mutable ARGB_8888 copy, the form the crop and eraser pages draw on. */
    public static Bitmap normalizeBitmap(Bitmap bitmap) {
        return copyBitmap(bitmap);
    }

    /** Crops to the box of the non-transparent pixels; an all-transparent bitmap gives a 1x1 one. */
    public static Bitmap trimTransparent(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if ((px[y * w + x] >>> 24) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
