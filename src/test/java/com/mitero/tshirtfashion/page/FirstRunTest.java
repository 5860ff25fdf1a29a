/*
 * Checks MainPage's first-launch unpacking of bundled data into the app's files folder, and that a
 * later launch skips it. The first run shows loadingDialog, waits for the background unpacking to
 * post its end to the main looper, then checks the setAllAssetsSave preference and the unpacked
 * suit, background and font files. The second test sets that preference through BitmapUtils'
 * static editor before launch, and expects no dialog to be created at all.
 */
package com.mitero.tshirtfashion.page;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import util.BitmapUtils;

/** The first run unpacks data.zip (the splash is AppStartTest). */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Before
    public void deviceStorage() {
        ShadowEnvironment.addExternalDir("sdcard"); // as on a device, there is a media folder
    }

    @Test
    public void firstRunUnpacksDataAndClosesTheLoadingDialog() throws Exception {
        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        assertNotNull(page.loadingDialog); // first run: the "Loading data..." dialog was shown
        // The unpacking runs on an executor thread and posts its end to the main looper.
        for (int i = 0; i < 500 && page.loadingDialog.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(page.loadingDialog.isShowing());
        assertTrue(BitmapUtils.preferences.getBoolean("setAllAssetsSave", false));
        String[] suits = new File(page.getFilesDir(), "data/suit").list();
        // File.list returns names in no set order, so they are sorted before comparing.
        Arrays.sort(suits);
        assertArrayEquals(new String[]{"1.png", "2.png", "3.png"}, suits);
        assertTrue(new File(page.getFilesDir(), "data/bg/0.png").exists());
        assertEquals(2, new File(page.getFilesDir(), "data/font").list().length);
    }

    @Test
    public void laterRunsShowNoLoadingDialog() {
        // BitmapUtils is constructed before its static prefsEditor is used on the next line.
        new BitmapUtils(RuntimeEnvironment.getApplication());
        // commit writes the flag at once, before MainPage reads it during setup.
        BitmapUtils.prefsEditor.putBoolean("setAllAssetsSave", true).commit();
        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        assertNull(page.loadingDialog);
    }
}
