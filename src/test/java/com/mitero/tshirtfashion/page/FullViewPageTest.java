/*
 * Opens FullViewPage on one 30 by 20 PNG saved in a folder named after the app, inside the first
 * external media directory. The share test follows the chooser to the wrapped SEND intent and
 * reads the stream URI back through the content resolver to prove that it serves the same bytes.
 * The delete tests answer the confirmation dialog with yes or no, then check whether the file
 * still exists and which page comes next.
 */
package com.mitero.tshirtfashion.page;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.mitero.tshirtfashion.Host;
import com.mitero.tshirtfashion.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullViewPageTest {

    private File image;
    private FullViewPage page;

    @Before
    public void openOneCreation() throws Exception {
        // Providers are started so that content URIs from the app's provider can be opened in the
        // share test.
        Host.startProviders();
        File folder = new File(RuntimeEnvironment.getApplication().getExternalMediaDirs()[0],
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        folder.mkdirs();
        image = new File(folder, "1800000000000.png");
        SelectSuitPageTest.png(image, 30, 20);
        page = Host.start(FullViewPage.class, new Intent().putExtra("path", image.getAbsolutePath()));
    }

    @Test
    public void shareSendsTheFileThroughTheProvider() throws Exception {
        page.findViewById(R.id.imgSr).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.mitero.tshirtfashion.provider", uri.getAuthority());
        // Reading the URI through the resolver and matching the file's bytes shows that the
        // provider maps the URI to this file.
        try (InputStream in = page.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void deleteYesRemovesTheFileAndOpensMyCreations() {
        page.findViewById(R.id.imgDel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(0);
        assertFalse(image.exists());
        // After the delete, the page moves on to MyCreationPage and finishes itself.
        assertEquals(MyCreationPage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void deleteNoKeepsTheFile() {
        page.findViewById(R.id.imgDel).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.run(0);
        assertFalse(dialog.isShowing());
        assertTrue(image.exists());
        // A null next activity means that answering no started nothing.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }
}
