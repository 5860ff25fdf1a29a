/*
 * Runs MyCreationPage over a folder holding two saved PNGs, using the same app-named folder in the
 * external media directory as FullViewPage. It checks the grid order and the empty-selection
 * toast, and select all followed by a confirmed delete that empties the folder. After that delete
 * the page restarts itself and shows its not-found text. It also checks that back leaves select
 * mode, and that a tap outside select mode opens FullViewPage with the tapped path. grid() lays
 * out the RecyclerView so that view holders exist to click.
 */
package com.mitero.tshirtfashion.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.tshirtfashion.Host;
import com.mitero.tshirtfashion.R;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationPageTest {

    private File folder;
    private File older;
    private File newer;
    private MyCreationPage page;

    @Before
    public void startWithTwoCreations() throws Exception {
        Host.startProviders();
        folder = new File(RuntimeEnvironment.getApplication().getExternalMediaDirs()[0],
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        folder.mkdirs();
        older = new File(folder, "1700000000000.png");
        // The file named with the larger number is expected first in the grid.
        newer = new File(folder, "1800000000000.png");
        SelectSuitPageTest.png(older, 30, 30);
        SelectSuitPageTest.png(newer, 30, 30);
        page = Host.start(MyCreationPage.class, null);
    }

    @Test
    public void gridShowsBothNewestFirst() {
        assertEquals(2, grid().getChildCount());
        // imagePaths holds the paths in display order, which puts the newer file at position 0.
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()), page.imagePaths);
        assertEquals(View.GONE, page.findViewById(R.id.txtNotFound).getVisibility());
    }

    @Test
    public void selectAllThenDeleteYesEmptiesTheFolder() throws Exception {
        // Select mode is entered but nothing is ticked, so delete has to toast and open no dialog.
        page.findViewById(R.id.select_img).performClick();
        page.findViewById(R.id.img_delsel).performClick();
        Host.run(100);
        assertEquals("Image not selected", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        page.findViewById(R.id.imgSelAll).performClick();
        Host.run(100);
        // Select all ticks every entry, one flag per image.
        assertEquals(Arrays.asList(true, true), page.selectedList);
        page.findViewById(R.id.img_delsel).performClick();
        Host.run(100);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(0);
        assertEquals(0, folder.listFiles().length);

        // After deleting, the page opens a fresh MyCreationPage and finishes itself.
        MyCreationPage reloaded = (MyCreationPage) Host.next(page);
        assertTrue(page.isFinishing());
        assertEquals(View.VISIBLE, reloaded.findViewById(R.id.txtNotFound).getVisibility());
        // With no images, the select button is hidden and the not-found text shows.
        assertEquals(View.GONE, reloaded.findViewById(R.id.select_img).getVisibility());
    }

    @Test
    public void backInSelectModeLeavesSelectMode() {
        page.findViewById(R.id.select_img).performClick();
        // In select mode a tap toggles selection of position 1 instead of opening the image.
        grid().findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Arrays.asList(false, true), page.selectedList);
        // Back while in select mode clears every tick and leaves select mode, but does not close
        // the page.
        page.onBackPressed();
        assertFalse(page.isSelectMode);
        assertEquals(Arrays.asList(false, false), page.selectedList);
        assertEquals(View.VISIBLE, page.findViewById(R.id.select_img).getVisibility());
        assertFalse(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void tapOpensFullViewWithItsPath() {
        // Outside select mode, tapping position 1 opens the older file.
        grid().findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(FullViewPage.class.getName(), intent.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), intent.getStringExtra("path"));
    }

    /**
     * Measures and lays the grid out at 480 by 2000; without a layout the RecyclerView creates no
     * children, and findViewHolderForAdapterPosition returns null.
     */
    private RecyclerView grid() {
        RecyclerView grid = page.findViewById(R.id.rcMyCreation);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);
        return grid;
    }
}
