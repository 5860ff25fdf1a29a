/*
 * Drives EraserPage under Robolectric with native graphics so that real pixels can be read back.
 * Each test starts the page on a 200 by 200 picture filled with BLUE, which is handed in through
 * the static sourceBitmap. It picks erase or repair mode by clicking, draws horizontal strokes on
 * eraserView, and reads the alpha of eraserView.layer. Apply either finishes with RESULT_OK and
 * puts the layer back into sourceBitmap, or shows a warning dialog and stays open when the whole
 * picture has been erased.
 */
package com.mitero.tshirtfashion.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.mitero.tshirtfashion.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserPageTest {
    /**
     * Fully opaque (alpha 0xFF), so an untouched pixel reads alpha 255 and compares equal to BLUE
     * exactly.
     */
    static final int BLUE = 0xFF2050C0;
    EraserPage page;

    @Before
    public void open() {
        EraserPage.fromMainPage = false;
        // The page takes its picture from this static, so it must be set before Host.start.
        EraserPage.sourceBitmap = CropPageTest.picture(200, 200, BLUE, 0, 0, 0, 0, 0);
        page = Host.start(EraserPage.class, null);
        Host.run(100);
    }

    /** A stroke along y = 100 (the brush sits cursorOffset above the finger). */
    void stroke(float fromX, float toX) {
        View view = page.eraserView;
        // The finger is placed cursorOffset further down so that the brush lands on row 100; for
        // example, a cursorOffset of 50 puts every touch at y 150.
        float y = 100 + page.eraserView.cursorOffset;
        CropPageTest.touch(view, MotionEvent.ACTION_DOWN, fromX, y);
        // Moves go in 20 pixel steps; a stroke from 20 to 180 sends DOWN at 20, moves at 40, 60 …
        // 180, then UP at 180.
        for (float x = fromX + 20; x <= toX; x += 20) {
            CropPageTest.touch(view, MotionEvent.ACTION_MOVE, x, y);
        }
        CropPageTest.touch(view, MotionEvent.ACTION_UP, toX, y);
    }

    int alphaAt(int x, int y) {
        // Reads from the layer bitmap rather than the view; alpha 0 means the pixel was erased and
        // 255 means it is untouched.
        return Color.alpha(page.eraserView.layer.getPixel(x, y));
    }

    @Test
    public void eraseStrokeThenApplyHandsBackTheErasedPicture() {
        page.eraseView.performClick();
        stroke(20, 180);
        assertEquals(0, alphaAt(100, 100));
        // Row 10 lies 90 pixels from the stroke, outside the default brush, so it has to stay
        // opaque.
        assertEquals(255, alphaAt(100, 10));

        page.applyView.performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Apply hands back the very layer object in sourceBitmap, not a separate bitmap.
        assertSame(page.eraserView.layer, EraserPage.sourceBitmap);
        assertEquals(0, Color.alpha(EraserPage.sourceBitmap.getPixel(100, 100)));
    }

    @Test
    public void undoRestoresAndRedoErasesAgain() {
        page.eraseView.performClick();
        stroke(20, 180);
        page.undoView.performClick();
        // Undo must restore the exact colour, not just the alpha.
        assertEquals(BLUE, page.eraserView.layer.getPixel(100, 100));
        page.redoView.performClick();
        assertEquals(0, alphaAt(100, 100));
    }

    @Test
    public void repairPaintsThePictureBack() {
        page.eraseView.performClick();
        stroke(20, 180);
        // Repair mode over the same path paints the source colour back.
        page.repairView.performClick();
        stroke(20, 180);
        assertEquals(BLUE, page.eraserView.layer.getPixel(100, 100));
    }

    @Test
    public void erasingEverythingWarnsAndStays() {
        // A large brush lets two passes cover the whole picture.
        page.eraserSizeBar.setProgress(150);
        page.eraseView.performClick();
        // The passes run at rows 40 and 140, and each one starts and ends outside the 0–200 width
        // so that no edge is left.
        for (int y = 40; y <= 200; y += 100) {
            View view = page.eraserView;
            float fy = y + page.eraserView.cursorOffset;
            CropPageTest.touch(view, MotionEvent.ACTION_DOWN, -40, fy);
            for (int x = -20; x <= 240; x += 20) {
                CropPageTest.touch(view, MotionEvent.ACTION_MOVE, x, fy);
            }
            CropPageTest.touch(view, MotionEvent.ACTION_UP, 240, fy);
        }
        page.applyView.performClick();
        // The warning dialog shows instead of a result, and the page does not finish.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(page.isFinishing());
    }
}
