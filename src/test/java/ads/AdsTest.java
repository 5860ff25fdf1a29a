package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.mitero.tshirtfashion.Host;
import com.mitero.tshirtfashion.MyApplication;
import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.page.FullViewPage;
import com.mitero.tshirtfashion.page.MainPage;
import com.mitero.tshirtfashion.page.MyCreationPage;
import com.mitero.tshirtfashion.page.SelectSuitPage;
import com.mitero.tshirtfashion.page.StartPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import util.BitmapUtils;

/** The Ads SDK stand-in has no ad to give: every page still opens with its own content, and nothing is shown. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static <T extends Activity> T open(Class<T> page, Intent intent) {
        T started = Host.start(page, intent);
        Host.run(100); // every ad load reports "no fill" by now
        assertFalse(started.isFinishing());
        return started;
    }

    private static void assertShown(Activity page, int id) {
        assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
    }

    /** The banner is added to its container and stays empty. */
    private static void assertEmptyBanner(Activity page) {
        ViewGroup container = page.findViewById(R.id.ad_view_container);
        assertEquals(0, ((ViewGroup) container.getChildAt(0)).getChildCount());
    }

    @Before
    public void deviceStorage() {
        ShadowEnvironment.addExternalDir("sdcard"); // as on a device, there is a media folder
    }

    @Test
    public void startPageOpens() throws Exception {
        Host.startProviders();
        assertTrue(BitmapUtils.shouldShowAds(RuntimeEnvironment.getApplication())); // ads are asked for
        StartPage start = open(StartPage.class, null);
        assertShown(start, R.id.progress);
        assertNull(start.interstitialAd);
    }

    @Test
    public void mainPageOpens() {
        new BitmapUtils(RuntimeEnvironment.getApplication());
        BitmapUtils.prefsEditor.putBoolean("setAllAssetsSave", true).commit();
        MainPage main = open(MainPage.class, null);
        assertShown(main, R.id.selectSuitBtn);
        assertShown(main, R.id.myCreationBtn);
        assertShown(main, R.id.bottomads);
        assertShown(main, R.id.tv_nativeexit); // the placeholder stays: no ad view replaced it
        assertNull(main.nativeAd);
    }

    @Test
    public void selectSuitPageOpens() {
        SelectSuitPage select = open(SelectSuitPage.class, null);
        assertShown(select, R.id.rcList);
        assertEmptyBanner(select);
    }

    @Test
    public void myCreationPageOpens() {
        MyCreationPage creations = open(MyCreationPage.class, null);
        assertShown(creations, R.id.txtNotFound);
        assertEmptyBanner(creations);
        assertNull(creations.interstitialAd);
    }

    @Test
    public void fullViewPageOpens() {
        FullViewPage full = open(FullViewPage.class, new Intent().putExtra("path", "missing.png"));
        assertShown(full, R.id.imgView);
        assertEmptyBanner(full);
    }

    @Test
    public void editorPageOpens() {
        EditorPage.editorBitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        EditorPage editor = open(EditorPage.class, null);
        assertShown(editor, R.id.flEditor);
        assertNull(editor.interstitialAd);
    }

    @Test
    public void foregroundReturnWithNoAdStartsOneLoadAndShowsNothing() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        app.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Host.run(100); // no load is running now

        app.onStart(null);
        assertTrue(manager.isLoadingAd);
        app.onStart(null); // a second return while loading starts no other load and shows nothing
        Host.run(100);

        assertFalse(manager.isLoadingAd);
        assertFalse(manager.isAdAvailable());
        assertFalse(manager.isShowingAd);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void returnFromPermissionSettingsAsksForNoAd() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Host.run(100); // no load is running now
        MainPage.isPermissionDialogShown = true;

        app.onStart(null);

        assertFalse(app.appOpenAdManager.isLoadingAd);
        assertFalse(MainPage.isPermissionDialogShown); // used once
    }
}
