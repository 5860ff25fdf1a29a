/*
 * Tests SelectSuitPage over three suit PNGs written into the files folder's data/suit directory.
 * It checks the grid order, then follows the gallery and camera paths. In each, the test taps a
 * tile, presses a dialog button, feeds a result back with receiveResult, and checks the CropPage
 * launch and its static sourceBitmap. The gallery test also returns a crop result to check the
 * hand-off to EditorPage. The camera test checks that a photo marked as rotated arrives halved and
 * upright with its temp file deleted, and that unreadable bytes give a toast instead. choose and
 * assertCropGot hold the shared steps, and png writes the blank test images.
 */
package com.mitero.tshirtfashion.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.mitero.tshirtfashion.Host;
import com.mitero.tshirtfashion.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.editor2.StringComparator;
import util.BitmapUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectSuitPageTest {

    private SelectSuitPage page;

    @Before
    public void startWithThreeSuits() throws Exception {
        Host.startProviders();
        File suits = new File(RuntimeEnvironment.getApplication().getFilesDir(), "data/suit");
        suits.mkdirs();
        // The names are in mixed case and out of order, so that the page's sorting is really
        // exercised.
        for (String name : new String[]{"suit_b.png", "Suit_c.png", "suit_a.png"}) {
            png(new File(suits, name), 40, 60);
        }
        // Cleared so that the size checked in assertCropGot comes from the bitmap this test's flow
        // set.
        CropPage.sourceBitmap = null;
        page = Host.start(SelectSuitPage.class, null);
    }

    @Test
    public void gridShowsOneTilePerSuitInTheEditorsOrder() {
        RecyclerView grid = page.findViewById(R.id.rcList);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);
        assertEquals(3, grid.getChildCount());
        ArrayList<String> editorOrder = new ArrayList<>(page.suitPaths);
        // Sorting a copy with the editor's comparator must give the page's own list back, so the
        // page already uses that order.
        Collections.sort(editorOrder, new StringComparator(0));
        assertEquals(editorOrder, page.suitPaths);
    }

    @Test
    public void galleryPickReachesCrop() throws Exception {
        File picked = new File(page.getCacheDir(), "picked.png");
        png(picked, 300, 200);
        // Tile 1 with the gallery button launches an ACTION_PICK request for a result.
        ShadowActivity.IntentForResult pick = choose(1, R.id.btnGallery);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Robolectric answers MediaStore.Images.Media.getBitmap with a blank 100 x 100 bitmap.
        ShadowActivity.IntentForResult crop = assertCropGot(100, 100);
        // The tapped tile's index is kept in BitmapUtils.selectedPosition.
        assertEquals(1, BitmapUtils.selectedPosition);
        // A small marker bitmap stands in for the erased picture, so the next check can tell by
        // identity that it reached EditorPage.
        EraserPage.sourceBitmap = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        shadowOf(page).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertEquals(EditorPage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The crop result hands this exact object on to EditorPage.editorBitmap.
        assertSame(EraserPage.sourceBitmap, EditorPage.editorBitmap);
    }

    @Test
    public void cameraPhotoReachesCropHalvedAndUpright() throws Exception {
        ShadowActivity.IntentForResult capture = choose(2, R.id.btnCamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The page gives the camera a URI to write into; the test plays the camera by writing the
        // JPEG there itself.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        try (OutputStream out = page.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The temp file name uses BitmapUtils.timestamp(), and the test marks this file as
        // rotated, so the output URI has to point at it.
        File temp = new File(page.getFilesDir(), "temp" + BitmapUtils.timestamp() + ".jpg");
        ExifInterface exif = new ExifInterface(temp.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        shadowOf(page).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // The 200 by 100 photo turned 90 degrees is 100 by 200, and halving gives the 50 by 100
        // that crop expects.
        assertCropGot(50, 100);
        // The temp photo is deleted once it has been read.
        assertFalse(temp.exists());
    }

    @Test
    public void unreadablePictureShowsToastAndStays() throws Exception {
        ShadowActivity.IntentForResult capture = choose(0, R.id.btnCamera);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = page.getContentResolver().openOutputStream(output)) {
            // Text bytes cannot be decoded as an image, so no crop is started.
            out.write("not a picture".getBytes());
        }
        shadowOf(page).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals("Invalid image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivityForResult());
        assertFalse(page.isFinishing());
    }

    /** Taps suit tile {@code index}, then the dialog button; returns what the page launched. */
    private ShadowActivity.IntentForResult choose(int index, int button) {
        RecyclerView grid = page.findViewById(R.id.rcList);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);
        grid.findViewHolderForAdapterPosition(index).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return shadowOf(page).getNextStartedActivityForResult();
    }

    /**
     * Checks that the launch targets CropPage with isMain set, and that CropPage.sourceBitmap has
     * the given width and height.
     */
    private ShadowActivity.IntentForResult assertCropGot(int width, int height) {
        ShadowActivity.IntentForResult crop = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CropPage.class.getName(), crop.intent.getComponent().getClassName());
        assertTrue(crop.intent.getBooleanExtra("isMain", false));
        assertEquals(Arrays.asList(width, height), Arrays.asList(CropPage.sourceBitmap.getWidth(), CropPage.sourceBitmap.getHeight()));
        return crop;
    }

    /**
     * Writes a blank width by height ARGB bitmap as a PNG; the other page tests use it to create
     * their images too.
     */
    static void png(File file, int width, int height) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
