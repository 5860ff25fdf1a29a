/*
 * Drives the crop page through a lasso, auto crop and Apply, using pictures drawn in code and set
 * into CropPage.sourceBitmap before the page opens. Results are read from the static
 * EraserPage.sourceBitmap and from the intent the page starts for a result. Because those statics
 * outlive a test, reset clears them first. open gives the network info type names before starting
 * the page, touch sends one event and then draws a frame, and waitFor polls while the crop work
 * runs on other threads.
 */
package com.mitero.tshirtfashion.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mitero.tshirtfashion.Host;
import com.mitero.tshirtfashion.R;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropPageTest {

    @Before
    public void reset() {
        // Statics are shared by every test in the class loader, so a value left by one test would
        // otherwise show up in the next.
        EditorPage.cropRequested = false;
        EraserPage.sourceBitmap = null;
    }

    @Test
    public void lassoThenApplyHandsTheLassoToTheEraser() {
        // Since right is not greater than left, no rectangle is drawn: the whole 200 by 300
        // picture is one colour.
        CropPage.sourceBitmap = picture(200, 300, 0xFFCC2233, 0, 0, 0, 0, 0);
        CropPage page = open();
        View lasso = page.cropView;
        // The finger traces the corners (40,50), (140,50), (140,200) and (40,200), a box 100 wide
        // and 150 tall, which is the size of the cut checked below.
        touch(lasso, MotionEvent.ACTION_DOWN, 40, 50);
        touch(lasso, MotionEvent.ACTION_MOVE, 140, 50);
        touch(lasso, MotionEvent.ACTION_MOVE, 140, 200);
        touch(lasso, MotionEvent.ACTION_MOVE, 40, 200);
        touch(lasso, MotionEvent.ACTION_UP, 40, 200);

        page.applyView.performClick();
        // Apply hands the cut to worker threads, so the test waits until the page asks for the
        // eraser.
        waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);

        Intent next = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(EraserPage.class.getName(), next.getComponent().getClassName());
        Bitmap cut = EraserPage.sourceBitmap;
        assertEquals(100, cut.getWidth());
        assertEquals(150, cut.getHeight());
        // Pixel (50,75) is the middle of the 100 by 150 cut and lies inside the lasso, so it keeps
        // the picture's colour.
        assertEquals(0xFFCC2233, cut.getPixel(50, 75));
        // Outside the lasso's curve, inside its box: cut away.
        assertEquals(0, Color.alpha(cut.getPixel(99, 0)));
    }

    @Test
    public void autoCropHandsOnTheShapeOnTransparent() {
        // A white 400 by 400 picture with a dark 200 by 300 rectangle from (100,50) to (300,350)
        // gives auto crop a shape to find.
        CropPage.sourceBitmap = picture(400, 400, Color.WHITE, 0xFF202020, 100, 50, 300, 350);
        CropPage page = open();
        page.autoCropView.performClick();
        // The first auto crop shows its hint; Ok goes on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // cropBitmap is set only once the auto crop has finished on its threads.
        waitFor(() -> page.cropBitmap != null);

        page.applyView.performClick();
        Host.run(100);
        assertEquals(EraserPage.class.getName(), shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Bitmap cut = EraserPage.sourceBitmap;
        // Pixel (2,2) lies in the white surround of the cut, which must be transparent; the middle
        // keeps the shape's exact colour.
        assertEquals(0, Color.alpha(cut.getPixel(2, 2)));
        assertEquals(0xFF202020, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
    }

    @Test
    public void autoCropOnAPlainPictureSaysNoBody() {
        // A white picture with no shape, so auto crop finds nothing to cut.
        CropPage.sourceBitmap = picture(300, 300, Color.WHITE, 0, 0, 0, 0, 0);
        CropPage page = open();
        page.autoCropView.performClick();
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        hint.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The hint dialog is still the latest until the no-body dialog replaces it; that dialog is
        // recognised by its inst_text view.
        waitFor(() -> ShadowDialog.getLatestDialog() != hint && ShadowDialog.getLatestDialog().findViewById(R.id.inst_text) != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.inst_text)).getText().toString().startsWith("Human body was not detected"));
        // When no body is found, no crop result is kept.
        assertTrue(page.cropBitmap == null);
        dialog.findViewById(R.id.btn_close).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void applyWithoutLassoAsksForOne() {
        CropPage.sourceBitmap = picture(200, 300, 0xFFCC2233, 0, 0, 0, 0, 0);
        CropPage page = open();
        // Without a lasso, Apply shows a toast and starts no page.
        page.applyView.performClick();
        Host.run(200);
        assertEquals("Please crop image first", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(page).peekNextStartedActivityForResult() == null);
    }

    @Test
    public void pagesRecreatedWithoutTheirPictureClose() {
        // after the process was killed in the background, the static pictures are gone
        CropPage.sourceBitmap = null;
        // The eraser's static picture was already cleared in reset.
        EditorPage.editorBitmap = null;
        // Creating with a saved-state Bundle is how a page is rebuilt after its process was
        // killed; each of the three pages finishes itself when its static picture is null.
        assertTrue(Robolectric.buildActivity(CropPage.class).create(new Bundle()).get().isFinishing());
        assertTrue(Robolectric.buildActivity(EraserPage.class).create(new Bundle()).get().isFinishing());
        assertTrue(Robolectric.buildActivity(EditorPage.class).create(new Bundle()).get().isFinishing());
    }

    static CropPage open() {
        // Robolectric's networks carry no type name; a device's say "WIFI" or "MOBILE".
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each NetworkInfo gets its private mTypeName set by reflection: the Wi-Fi type gets
        // "WIFI" and every other type gets "MOBILE".
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        CropPage page = Host.start(CropPage.class, null);
        // 300 ms of looper time lets the page's posted setup run, so cropView exists.
        Host.run(300);
        assertNotNull(page.cropView);
        return page;
    }

    /** A plain picture, with a rectangle of another colour when right > left. */
    static Bitmap picture(int w, int h, int background, int shape, int left, int top, int right, int bottom) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        // Passing zero for all four edges skips the rectangle, and the shape colour is then
        // unused.
        if (right > left) {
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setColor(shape);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        return bitmap;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with no meta state.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // 20 ms of looper time between events lets the page's posted work run in order.
        Host.run(20);
        // The frame the system would draw now (Robolectric draws none).
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Runs the main thread until the condition holds; the crop work also runs on its own threads. */
    static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds of 50 ms looper time plus a real 20 ms sleep, so about 4 s of wall time
        // for the worker threads to post their results.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Host.run(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // BooleanSupplier and the tests calling waitFor declare no checked exception, so
                // an interrupt is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
        // If the condition never held within the rounds, the test fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
