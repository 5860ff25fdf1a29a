/*
 * Exercises MainPage's home actions: the two main buttons with permissions granted up front,
 * granted in the system request, or refused. It also covers the more menu's three items and the
 * back button's rate dialog. Setup marks the bundled data as already unpacked so that every home
 * page opens without the first-run loading. Each test builds fresh pages with home() and inspects
 * what they started through nextPage or the latest dialog and popup menu shadows.
 */
package com.mitero.tshirtfashion.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import com.mitero.tshirtfashion.R;

import util.BitmapUtils;

/** The home page's buttons, permission refusal, more menu and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {

    @Before
    public void dataAlreadyUnpacked() {
        // Gives the shadow environment an external storage directory.
        ShadowEnvironment.addExternalDir("sdcard"); // as on a device, there is a media folder
        new BitmapUtils(RuntimeEnvironment.getApplication());
        // With this flag set, MainPage skips the first-run data unpacking and its loading dialog.
        BitmapUtils.prefsEditor.putBoolean("setAllAssetsSave", true).commit();
    }

    /**
     * Builds a MainPage through the full setup lifecycle, so its views and listeners are ready to
     * click.
     */
    private static MainPage home() {
        return Robolectric.buildActivity(MainPage.class).setup().get();
    }

    /**
     * Returns the class name of the next activity the page started; it throws if nothing was
     * started, because getNextStartedActivity then returns null.
     */
    private static String nextPage(MainPage page) {
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void grantedButtonsOpenTheirPages() {
        // With camera and notification permissions already granted, the buttons go straight to
        // their pages without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        MainPage page = home();
        page.findViewById(R.id.selectSuitBtn).performClick();
        assertEquals(SelectSuitPage.class.getName(), nextPage(page));
        assertTrue(page.isFinishing());
        // A fresh home page is built because the first one finished after opening SelectSuitPage.
        page = home();
        page.findViewById(R.id.myCreationBtn).performClick();
        assertEquals(MyCreationPage.class.getName(), nextPage(page));
    }

    @Test
    public void grantingInTheSystemDialogOpensThePage() {
        MainPage page = home();
        page.findViewById(R.id.myCreationBtn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // requested permission reads as granted.
        int[] granted = new int[request.requestedPermissions.length];
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertEquals(MyCreationPage.class.getName(), nextPage(page));
    }

    @Test
    public void refusedShowsTheSettingsDialog() {
        MainPage page = home();
        page.findViewById(R.id.selectSuitBtn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        // PERMISSION_DENIED is -1, so every entry now reads as refused.
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertFalse(page.isFinishing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so that work posted by the dialog's button can run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // A "package:" URI with this app's name targets its own details screen in system settings.
        assertEquals("package:" + page.getPackageName(), settings.getDataString());
    }

    @Test
    public void moreMenuItemsStartTheirIntents() {
        MainPage page = home();
        page.findViewById(R.id.imgMore).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is taken from the shadow and called directly; items 0, 1 and 2 are share,
        // rate and privacy policy in that order.
        PopupMenu.OnMenuItemClickListener listener = shadowOf(menu).getOnMenuItemClickListener();

        listener.onMenuItemClick(menu.getMenu().getItem(0));
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries a link containing this package's id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + page.getPackageName()));

        listener.onMenuItemClick(menu.getMenu().getItem(1));
        Intent rate = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + page.getPackageName(), rate.getDataString());

        listener.onMenuItemClick(menu.getMenu().getItem(2));
        assertEquals(PrivacyPolicyPage.class.getName(), nextPage(page));
    }

    @Test
    public void firstBackShowsTheRateDialogAndTheNextOneSameDayLeaves() {
        MainPage page = home();
        // The first back press shows the rating dialog containing rateBar instead of leaving.
        page.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.rateBar));
        assertFalse(page.isFinishing());
        dialog.dismiss();
        // After the dialog is dismissed, a second back press on the same day leaves.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void rateNowOpensTheStoreAndLaterBacksJustLeave() {
        MainPage page = home();
        page.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + page.getPackageName(), shadowOf(page).getNextStartedActivity().getDataString());
        assertFalse(page.isFinishing());
        // Once rate now has been chosen, a new home page leaves on its first back press.
        page = home();
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // No new dialog was created, because the latest one is still the earlier rating dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == dialog);
    }
}
