/*
 * Drives EditorPage from a prepared state. setUp writes tiny one-colour PNGs for three suits and
 * two backgrounds into the files folder's data directory, chooses suit 1, and puts a 40 by 20
 * photo, red on the left and blue on the right, into EditorPage.editorBitmap before building the
 * page. Tests click views by id, idle the main looper, and read colours from view bitmaps and the
 * drawing layer. apply clears earlier started pages, presses Apply and polls for the page that
 * shows the saved file. The camera test routes a frame through PendingState, CropPage and
 * EraserPage and hands each result back by hand.
 */
package com.mitero.tshirtfashion.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.mitero.tshirtfashion.Host;
import com.mitero.tshirtfashion.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.editor2.EditorSaveClickListener;
import capture.PendingState;
import util.BitmapUtils;

/** The editor as a user drives it: suit, background, mirror, suit lock, back, Apply. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorPageTest {
    /**
     * These colours paint the data files and the photo, and the same values are then looked for in
     * the pixels.
     */
    static final int RED = Color.RED, GREEN = Color.GREEN, BLUE = Color.BLUE, YELLOW = Color.YELLOW;
    /**
     * Built afresh in setUp for each test.
     */
    EditorPage page;

    @Before
    public void setUp() throws Exception {
        // As on a device: external storage with the app's media folder.
        ShadowEnvironment.addExternalDir("sdcard");
        RuntimeEnvironment.getApplication().getExternalMediaDirs();
        // The unpacked data folder: three suits, "no background" plus one background, no stickers or fonts.
        File data = new File(RuntimeEnvironment.getApplication().getFilesDir(), "data");
        // Suit i is saved as suit/suitI.png; its colour shows which suit the page loaded.
        png(new File(data, "suit/suit0.png"), RED);
        png(new File(data, "suit/suit1.png"), GREEN);
        png(new File(data, "suit/suit2.png"), BLUE);
        png(new File(data, "bg/bg0.png"), Color.WHITE);
        png(new File(data, "bg/bg1.png"), YELLOW);
        new File(data, "stickers").mkdirs();
        new File(data, "font").mkdirs();
        // The editor opens on suit 1, so the suit shown at start is green.
        BitmapUtils.selectedPosition = 1;
        // A text sticker left in the static by another test is cleared.
        EditorPage.textStickerView = null;
        // The photo from the select page: left half red, right half blue.
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(RED);
        // Columns 20 to 39 are painted blue, leaving columns 0 to 19 red.
        for (int x = 20; x < 40; x++) for (int y = 0; y < 20; y++) photo.setPixel(x, y, BLUE);
        EditorPage.editorBitmap = photo;
        page = Robolectric.buildActivity(EditorPage.class).setup().get();
        idle();
    }

    /**
     * Writes an 8 by 8 PNG of one colour, creating its folders first.
     */
    static void png(File file, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Runs every task due on the main looper without moving the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        page.findViewById(id).performClick();
        idle();
    }

    /**
     * Assumes the view's drawable is a BitmapDrawable; any other drawable fails the cast.
     */
    static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Pixel (4,4) is the middle of the 8 by 8 data images, away from any edge smoothing after
     * scaling.
     */
    static int shown(ImageView view) {
        return bitmap(view).getPixel(4, 4);
    }

    static void touch(View view, int action, float x, float y) {
        // Times are zero and there is no meta state; only the action and position are used.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void opensWithPhotoAndSuitAndPicksAnotherSuit() {
        // The drawing layer holds the photo unmoved, so its column 0 is red and column 39 blue.
        assertEquals(RED, page.drawingView.layer.getPixel(0, 0));
        assertEquals(BLUE, page.drawingView.layer.getPixel(39, 0));
        assertEquals(GREEN, shown(page.frameImage));

        click(R.id.imgFrameSelect);
        assertEquals(View.VISIBLE, page.framePanel.getVisibility());
        // Item 2 is suit2, blue; frameList's tag keeps the chosen index as a string.
        page.frameList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(BLUE, shown(page.frameImage));
        assertEquals("2", page.frameList.getTag());
    }

    @Test
    public void backgroundImageThenColour() {
        click(R.id.imgBg);
        // Position 1 is bg1, yellow, since position 0 is "no background".
        page.backgroundList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(YELLOW, shown(page.backgroundImage));

        click(R.id.imgBgColor);
        assertEquals(View.GONE, page.backgroundPanel.getVisibility());
        // A touch at the right end of the slider picks the palette's last colour, black.
        float x = page.backgroundColorPicker.sliderRect.right - 0.5f;
        touch(page.backgroundColorPicker, MotionEvent.ACTION_DOWN, x, page.backgroundColorPicker.sliderRect.centerY());
        // A picked colour replaces the background image: the image bitmap is cleared, the colour
        // becomes the view's background, and the list tag goes back to "0".
        assertNull(bitmap(page.backgroundImage));
        assertEquals(Color.BLACK, ((ColorDrawable) page.backgroundImage.getBackground()).getColor());
        assertEquals("0", page.backgroundList.getTag());
    }

    /** The mirrored photo stays shown while a panel opens and closes, and Apply saves it. */
    @Test
    public void mirroredPhotoOutlastsAPanelAndIsSaved() throws Exception {
        // The flip mirrors editorBitmap itself: column 0 is now blue and column 39 red.
        click(R.id.flipFloatBtn);
        assertEquals(BLUE, EditorPage.editorBitmap.getPixel(0, 0));
        assertEquals(RED, EditorPage.editorBitmap.getPixel(39, 0));
        click(R.id.imgFrameSelect);
        // Back closes the suit panel; the layer must still show the mirrored photo afterwards.
        page.onBackPressed();
        idle();
        assertEquals(BLUE, page.drawingView.layer.getPixel(0, 0));
        Bitmap saved = BitmapFactory.decodeFile(apply().getStringExtra("path"));
        // The saved file keeps the photo at its top left, so the mirror shows as blue at x 1 and
        // red at x 30.
        assertEquals(BLUE, saved.getPixel(1, 1));
        assertEquals(RED, saved.getPixel(30, 1));
    }

    /** A one-finger drag from (x, y) by (60, -30), given to the editor frame as the screen gives it. */
    void drag(float x, float y) {
        // The three events go to the editor frame as the screen would deliver them, not to the
        // suit or photo directly.
        touch(page.editorFrame, MotionEvent.ACTION_DOWN, x, y);
        touch(page.editorFrame, MotionEvent.ACTION_MOVE, x + 60, y - 30);
        touch(page.editorFrame, MotionEvent.ACTION_UP, x + 60, y - 30);
    }

    @Test
    public void unlockDragLockMovesTheSuit() {
        View suit = page.frameImage;
        // y is 20 px below the suit's top edge, so the finger lands on the suit.
        float x = 100, y = suit.getTop() + 20;
        float[] matrix = new float[9];
        // Locked at start: a drag on the suit moves the photo under it.
        drag(x, y);
        assertEquals(0f, suit.getTranslationX(), 0f);
        page.drawingView.imageMatrix.getValues(matrix);
        assertEquals(60f, matrix[Matrix.MTRANS_X], 0f);

        // Unlocked (tag "1"), the same drag moves the suit by (60,-30) instead.
        click(R.id.imgLockFrame);
        assertEquals("1", page.lockButton.getTag());
        drag(x, y);
        assertEquals(60f, suit.getTranslationX(), 0f);
        assertEquals(-30f, suit.getTranslationY(), 0f);

        // Locked again (tag "0"), the suit keeps its 60 and the photo moves another 60, from 60 to
        // 120.
        click(R.id.imgLockFrame);
        assertEquals("0", page.lockButton.getTag());
        drag(x, y);
        assertEquals(60f, suit.getTranslationX(), 0f);
        page.drawingView.imageMatrix.getValues(matrix);
        assertEquals(120f, matrix[Matrix.MTRANS_X], 0f);
    }

    @Test
    public void backClosesPanelThenAsksToExit() {
        // With a panel open, the first back only hides it and shows no dialog; the second back
        // asks whether to leave without saving.
        click(R.id.imgSticker);
        assertEquals(View.VISIBLE, page.stickerPanel.getVisibility());
        page.onBackPressed();
        assertEquals(View.GONE, page.stickerPanel.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        page.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit the editor screen without saving image?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void cameraPhotoComesBackThroughCropAndEraserAndIsSaved() throws Exception {
        // Opening the camera shows its panel and preview and hides the bottom panel.
        click(R.id.imgCamera);
        assertEquals(View.VISIBLE, page.cameraPanel.getVisibility());
        assertEquals(View.VISIBLE, page.cameraPreview.getVisibility());
        assertEquals(View.GONE, page.bottomPanel.getVisibility());
        View capture = page.findViewById(R.id.imgCapture);
        View.OnClickListener front = shadowOf(capture).getOnClickListener();
        assertNotNull(front);

        // Lens switch: the back camera, bound anew with a new capture use case.
        click(R.id.imgFlip);
        assertEquals(1, page.lensFacing);
        EditorSaveClickListener back = (EditorSaveClickListener) shadowOf(capture).getOnClickListener();
        assertNotSame(front, back);

        // The camera sees an orange frame; capture sends it to the crop page.
        Bitmap frame = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFFFF8000);
        PendingState.setFrame(frame);
        // Kept to check that the capture parks the current photo in EditorPage.sharedBitmap.
        Bitmap photo = EditorPage.editorBitmap;
        capture.performClick();
        // Waiting on an empty task's future on saveExecutor, then idling, lets the capture's work
        // and the results it posts to the main thread run before the checks.
        page.saveExecutor.submit(() -> { }).get();
        idle();
        // Cleared so no later capture picks up this frame.
        PendingState.setFrame(null);
        assertFalse(page.isProcessing);
        assertFalse(page.saveProgressDialog.isShowing());
        // The camera panel is closed as back closes it: the photo comes back with Apply.
        assertEquals(View.GONE, page.cameraPanel.getVisibility());
        assertEquals(View.GONE, page.cameraPreview.getVisibility());
        assertEquals(View.VISIBLE, page.applyButton.getVisibility());
        assertSame(photo, EditorPage.sharedBitmap);
        // The crop page gets the captured frame: 200 wide, orange in its middle at (100,150).
        assertEquals(200, CropPage.sourceBitmap.getWidth());
        assertOrange(CropPage.sourceBitmap.getPixel(100, 150));
        Intent toCrop = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(CropPage.class.getName(), toCrop.getComponent().getClassName());

        // The lasso cut goes through the eraser and back into the editor, where Apply saves it.
        CropPage crop = CropPageTest.open();
        CropPageTest.touch(crop.cropView, MotionEvent.ACTION_DOWN, 40, 50);
        CropPageTest.touch(crop.cropView, MotionEvent.ACTION_MOVE, 140, 50);
        CropPageTest.touch(crop.cropView, MotionEvent.ACTION_MOVE, 140, 200);
        CropPageTest.touch(crop.cropView, MotionEvent.ACTION_MOVE, 40, 200);
        CropPageTest.touch(crop.cropView, MotionEvent.ACTION_UP, 40, 200);
        crop.applyView.performClick();
        CropPageTest.waitFor(() -> shadowOf(crop).peekNextStartedActivityForResult() != null);
        Intent toEraser = shadowOf(crop).getNextStartedActivityForResult().intent;
        // The eraser is started with the intent the crop page sent; its Apply sets a result code,
        // which is passed back by hand, eraser to crop and then crop to editor, in the order the
        // pages return.
        EraserPage eraser = Host.start(EraserPage.class, toEraser);
        eraser.applyView.performClick();
        shadowOf(crop).receiveResult(toEraser, shadowOf(eraser).getResultCode(), null);
        shadowOf(page).receiveResult(toCrop, shadowOf(crop).getResultCode(), null);
        idle();
        // The editor takes the eraser's layer itself as its new photo, the same object.
        assertSame(eraser.eraserView.layer, EditorPage.editorBitmap);
        // Pixel (50,75) lies inside the cut, so the saved picture is orange there.
        assertOrange(BitmapFactory.decodeFile(apply().getStringExtra("path")).getPixel(50, 75));
    }

    static void assertOrange(int pixel) {
        // Allows for rounding in saving and drawing: the exact colour has red 255, green 128 and
        // blue 0, and passes with red above 240, green within 8 of 128 and blue below 16.
        assertTrue(Color.red(pixel) > 240 && Math.abs(Color.green(pixel) - 128) < 8 && Color.blue(pixel) < 16);
    }

    /** Presses Apply and waits for the saved picture's page to be asked for. */
    Intent apply() throws Exception {
        // Only a page that Apply starts counts, not one started earlier for a result.
        shadowOf(page).clearNextStartedActivities();
        click(R.id.imgApply);
        Intent next = null;
        // Up to 250 rounds, each a 20 ms sleep followed by a main looper idle: about 5 s for the
        // saved picture's page to be asked for.
        for (int i = 0; i < 250 && next == null; i++) {
            Thread.sleep(20);
            idle();
            next = shadowOf(page).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    @Test
    public void applySavesThePictureAndOpensIt() throws Exception {
        // Apply must add exactly one file to page.dir.
        int before = page.dir.listFiles().length;
        Intent next = apply();
        File[] files = page.dir.listFiles();
        assertEquals(before + 1, files.length);
        String path = next.getStringExtra("path");
        assertTrue(new File(path).isFile());
        assertEquals(page.dir, new File(path).getParentFile());
        // The file holds what the editor frame shows: the photo's red and blue at its top left.
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The saved picture is a render of the editor frame, as wide as the frame.
        assertEquals(page.editorFrame.getWidth(), saved.getWidth());
        assertEquals(RED, saved.getPixel(1, 1));
        assertEquals(BLUE, saved.getPixel(30, 1));
        assertTrue(page.isFinishing());

        // FullViewPage, built from the intent Apply sent, must show the same pixels as the saved
        // file.
        FullViewPage full = Robolectric.buildActivity(FullViewPage.class, next).setup().get();
        assertTrue(bitmap(full.findViewById(R.id.imgView)).sameAs(saved));
    }
}
