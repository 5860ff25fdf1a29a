package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.mitero.tshirtfashion.Host;
import com.mitero.tshirtfashion.MyApplication;
import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.MainPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import util.BitmapUtils;

/** The Ads SDK stand-in has no ad to give: the app's own ad code goes on with its content, and nothing is shown. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static void assertShown(Activity page, int id) {
        assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
    }

    private static long failedLoads() {
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream().filter(log -> log.msg.startsWith("onAdFailedToLoad")).count();
    }

    @Before
    public void deviceStorage() {
        ShadowEnvironment.addExternalDir("sdcard"); // as on a device, there is a media folder
    }

    @Test
    public void mainPageOpens() {
        new BitmapUtils(RuntimeEnvironment.getApplication());
        BitmapUtils.prefsEditor.putBoolean("setAllAssetsSave", true).commit();
        MainPage main = Host.start(MainPage.class, null);
        Host.run(100); // every ad load reports "no fill" by now
        assertFalse(main.isFinishing());
        assertShown(main, R.id.selectSuitBtn);
        assertShown(main, R.id.myCreationBtn);
        assertShown(main, R.id.bottomads);
        assertShown(main, R.id.tv_nativeexit); // the placeholder stays: no ad view replaced it
        assertNull(main.nativeAd);
    }

    @Test
    public void foregroundReturnWithNoAdStartsOneLoadAndShowsNothing() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        app.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Host.run(100); // no load is running now
        long failedLoads = failedLoads();

        app.onStart(null);
        assertTrue(manager.isLoadingAd);
        app.onStart(null); // a second return while loading starts no other load and shows nothing
        Host.run(100);

        assertEquals(failedLoads + 1, failedLoads()); // one load, failed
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
