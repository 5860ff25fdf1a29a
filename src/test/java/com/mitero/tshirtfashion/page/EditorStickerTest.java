/*
 * Unpacks the app's real assets/data.zip into the files folder as MainPage would, sets an empty
 * 200 by 300 photo with suit 0, starts EditorPage and keeps its static sticker view. Image
 * stickers are driven by events sent straight to that StickerView through touch and drag. Text
 * stickers go through the add-text dialog, with events sent to the editor frame or to a sticker's
 * own zoom button. Geometry is checked from a StickerItem's corner array and matrix, or from a
 * text view's FrameLayout margins and size.
 */
package com.mitero.tshirtfashion.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.tshirtfashion.Host;
import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.sticker.StickerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.overlay.TextStickerView;
import sticker.StickerItem;
import util.BitmapUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The editor's image stickers and text stickers: added, moved, styled, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorStickerTest {

    private EditorPage page;
    private StickerView stickers;

    @Before
    public void openEditor() throws Exception {
        // the app's data as MainPage unpacks it from assets/data.zip
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // The archive is read from its place in the source tree, relative to the working folder
        // the tests run in.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream("src/main/assets/data.zip"))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                File f = new File(files, e.getName());
                if (e.isDirectory()) {
                    f.mkdirs();
                } else {
                    try (OutputStream out = new FileOutputStream(f)) {
                        // ZipInputStream reads only up to the end of the current entry, so
                        // transferTo copies just this file.
                        zip.transferTo(out);
                    }
                }
            }
        }
        BitmapUtils.selectedPosition = 0;
        EditorPage.editorBitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        page = Host.start(EditorPage.class, null);
        // The sticker view is a static of EditorPage, filled in when the page is set up.
        stickers = EditorPage.stickerView;
        idle();
    }

    @Test
    public void stickerIsAddedCentredThenMovedResizedRotatedAndDeleted() {
        page.findViewById(R.id.imgSticker).performClick();
        idle();
        RecyclerView list = page.findViewById(R.id.rcSticker);
        // The click goes to the item's llMain child, which adds one sticker at the centre of the
        // sticker view.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMain).performClick();
        assertEquals(1, stickers.stickers.size());
        StickerItem item = stickers.stickers.get(0);
        PointF centre = item.getCenter();
        assertEquals(stickers.getWidth() / 2f, centre.x, 1f);
        assertEquals(stickers.getHeight() / 2f, centre.y, 1f);

        // a touch beside the sticker is left to the photo and suit below
        assertFalse(touch(MotionEvent.ACTION_DOWN, 1, 1));
        assertTrue(touch(MotionEvent.ACTION_DOWN, centre.x, centre.y));
        touch(MotionEvent.ACTION_UP, centre.x, centre.y);
        // A drag by (+20,-15) moves the sticker's centre by the same amount.
        drag(centre.x, centre.y, centre.x + 20, centre.y - 15);
        assertEquals(centre.x + 20, item.getCenter().x, 0.5f);
        assertEquals(centre.y - 15, item.getCenter().y, 0.5f);

        // the resize icon (bottom-right) dragged twice as far from the centre doubles the sticker,
        // the rotate icon (top-right) carried a quarter turn round the centre turns it by 90 degrees
        centre = item.getCenter();
        // Corner pairs as used here: [0],[1] top left, [2],[3] top right, [6],[7] bottom right.
        float[] corners = item.getCorners();
        float width = corners[2] - corners[0];
        // 2 * corner - centre is the point twice as far from the centre on the same line; with
        // centre (100,100) and corner (130,120) the target is (160,140).
        drag(corners[6], corners[7], 2 * corners[6] - centre.x, 2 * corners[7] - centre.y);
        corners = item.getCorners();
        assertEquals(2 * width, corners[2] - corners[0], 1f);
        // The top-right corner's offset (dx,dy) from the centre becomes (-dy,dx), a quarter turn
        // about the centre, which atan2 of skew Y over scale X reads back as 90 degrees.
        drag(corners[2], corners[3], centre.x - (corners[3] - centre.y), centre.y + (corners[2] - centre.x));
        float[] values = new float[9];
        item.matrix.getValues(values);
        assertEquals(90, Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X])), 0.5);
        // The turn is about the centre, so the centre stays where it was.
        assertEquals(centre.x, item.getCenter().x, 0.5f);

        // the delete icon sits on the top-left corner
        corners = item.getCorners();
        touch(MotionEvent.ACTION_DOWN, corners[0], corners[1]);
        touch(MotionEvent.ACTION_UP, corners[0], corners[1]);
        // A tap on the top-left corner hits the delete icon and removes the only sticker.
        assertTrue(stickers.stickers.isEmpty());
    }

    @Test
    public void textIsAddedInTheChosenFontAndColourThenDeleted() {
        Dialog dialog = openTextDialog();
        ((EditText) dialog.findViewById(R.id.edtSticker)).setText("Hi");
        // Add closes the dialog and places a TextStickerView in the editor frame, coloured #000080
        // at first.
        dialog.findViewById(R.id.imgAdd).performClick();
        assertFalse(dialog.isShowing());
        TextStickerView text = EditorPage.textStickerView;
        assertEquals(page.editorFrame, text.getParent());
        assertEquals("Hi", text.textView.getText().toString());
        assertEquals(Color.parseColor("#000080"), text.textView.getCurrentTextColor());

        idle();
        RecyclerView fonts = page.findViewById(R.id.rcAddTextFont);
        // Font item 1 is applied to the selected text.
        fonts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llMain).performClick();
        // the picker sends "#aarrggbb" (trackball) or a decimal int (touch)
        page.textColorPicker.colorChangedListener.deliver("#ffff0000");
        assertEquals(Color.RED, text.textView.getCurrentTextColor());
        page.textColorPicker.colorChangedListener.deliver("" + Color.BLUE);
        assertEquals(Color.BLUE, text.textView.getCurrentTextColor());
        // The styles map is keyed by the text view's id; its "font" entry records the chosen
        // index.
        assertEquals(1, (int) ((HashMap) page.textStyles.get(text.getId())).get("font"));
        TextPaint font1 = new TextPaint();
        font1.setTextSize(text.textView.getTextSize());
        font1.setTypeface(Typeface.createFromFile((String) page.fontPaths.get(1)));
        // The text is measured again in font 1 at the same size; equal widths show that typeface
        // was applied.
        assertEquals(font1.measureText("Hi"), text.textView.getPaint().measureText("Hi"), 0.01f);

        // The close button takes the text out of its parent.
        text.closeButton.performClick();
        assertNull(text.getParent());
    }

    @Test
    public void anEarlierTextIsSelectedDraggedAndEdited() {
        // Each new text becomes EditorPage.textStickerView, and World is placed over Hello; x is
        // Hello's horizontal centre.
        TextStickerView hello = addText("Hello");
        TextStickerView world = addText("World");
        float x = hello.getLeft() + hello.getWidth() / 2f;
        // World lies over Hello: the user moves it down first.
        dragText(x, 60, x, 210);
        assertEquals(View.INVISIBLE, hello.editButton.getVisibility());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) hello.getLayoutParams();
        int left = params.leftMargin, top = params.topMargin;

        // A drag that starts on Hello selects it and moves it by (30,20), which shows up directly
        // in its layout margins.
        dragText(x, 60, x + 30, 80);
        assertSame(hello, EditorPage.textStickerView);
        assertEquals(View.VISIBLE, hello.editButton.getVisibility());
        assertEquals(View.INVISIBLE, world.editButton.getVisibility());
        assertEquals(left + 30, params.leftMargin);
        assertEquals(top + 20, params.topMargin);
        hello.editButton.performClick();
        assertEquals("Hello", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtSticker)).getText().toString());
    }

    @Test
    public void aTurnedTextIsResizedAlongItsOwnAxes() {
        TextStickerView text = addText("Hi");
        // A quarter turn clockwise: the view's own width axis runs down the screen and its height
        // axis to the left.
        text.setRotation(90);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) text.getLayoutParams();
        int width = text.getWidth(), height = text.getHeight(), left = params.leftMargin, top = params.topMargin;
        // Turned a quarter clockwise, the text's width runs down the screen and its height to the left.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE}) {
            // The finger moves from (300,300) to (260,330): 30 down, along the width axis, and 40
            // left, along the height axis.
            float x = action == MotionEvent.ACTION_DOWN ? 300 : 260, y = action == MotionEvent.ACTION_DOWN ? 300 : 330;
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            text.zoomButton.dispatchTouchEvent(event);
            event.recycle();
        }
        // Each size grows by twice the finger's move along its axis and the margin shifts back by
        // that move, keeping the centre: width +60 with left -30, height +80 with top -40.
        assertEquals(width + 60, params.width, 2);
        assertEquals(left - 30, params.leftMargin, 1);
        assertEquals(height + 80, params.height, 2);
        assertEquals(top - 40, params.topMargin, 1);
    }

    @Test
    public void emptyTextIsRefused() {
        Dialog dialog = openTextDialog();
        EditText input = dialog.findViewById(R.id.edtSticker);
        // No text was typed: Add is refused, the dialog stays open with an error, and no text view
        // joins the frame.
        dialog.findViewById(R.id.imgAdd).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Please enter text", input.getError().toString());
        for (int i = 0; i < page.editorFrame.getChildCount(); i++) {
            assertFalse(page.editorFrame.getChildAt(i) instanceof TextStickerView);
        }
    }

    /**
     * Returns EditorPage.textStickerView, which holds the text just added.
     */
    private TextStickerView addText(String text) {
        Dialog dialog = openTextDialog();
        ((EditText) dialog.findViewById(R.id.edtSticker)).setText(text);
        dialog.findViewById(R.id.imgAdd).performClick();
        idle();
        return EditorPage.textStickerView;
    }

    /** A finger on the editor frame, as the screen gives it. */
    private void dragText(float fromX, float fromY, float toX, float toY) {
        // DOWN uses the start point, MOVE and UP the end point; events go to the editor frame,
        // which picks the text under the finger.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            float x = action == MotionEvent.ACTION_DOWN ? fromX : toX, y = action == MotionEvent.ACTION_DOWN ? fromY : toY;
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            page.editorFrame.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    private Dialog openTextDialog() {
        page.findViewById(R.id.imgAddText).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    /**
     * Returns whether the sticker view took the event; down time and event time are both now.
     */
    private boolean touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean handled = stickers.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    /**
     * 100 ms of main looper time lets the editor's posted layout and list work run.
     */
    private static void idle() {
        Host.run(100);
    }
}
