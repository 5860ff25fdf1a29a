package back.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mitero.tshirtfashion.Host;
import com.mitero.tshirtfashion.page.CropPage;
import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.page.MainPage;
import com.mitero.tshirtfashion.page.MyCreationPage;
import com.mitero.tshirtfashion.page.PrivacyPolicyPage;
import com.mitero.tshirtfashion.page.SelectSuitPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class BackDispatchTest {

    @Test
    public void systemBackRunsThePagesOwnCallback() throws Exception {
        PrivacyPolicyPage privacy = Host.start(PrivacyPolicyPage.class, null);
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());

        SelectSuitPage select = Host.start(SelectSuitPage.class, null);
        select.onBackPressed();
        assertEquals(MainPage.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertTrue(select.isFinishing());
    }

    @Test
    public void ownerBoundCallbackRunsOnlyWhileItsPageIsStarted() throws Exception {
        Host.startProviders();
        ActivityController<MyCreationPage> controller = Robolectric.buildActivity(MyCreationPage.class).setup();
        MyCreationPage page = controller.get();
        controller.pause().stop();
        assertTrue(page.getBackDispatcher().callbacks.isEmpty());
        controller.start().resume();
        page.onBackPressed();
        assertEquals(MainPage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void withNoEnabledCallbackBackIsThePlainBack() throws Exception {
        PrivacyPolicyPage privacy = Host.start(PrivacyPolicyPage.class, null);
        ((OnBackPressedCallback) privacy.getBackDispatcher().callbacks.get(0)).enabled = false;
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
        assertNull(shadowOf(privacy).getNextStartedActivity());
    }

    @Test
    public void aResultReachesTheLaunchersCallback() throws Exception {
        SelectSuitPage select = Host.start(SelectSuitPage.class, null);
        EditorPage.editorBitmap = null;
        Intent crop = new Intent(select, CropPage.class);
        select.photoLauncher.launch(crop);
        Intent sent = shadowOf(select).getNextStartedActivity();
        shadowOf(select).receiveResult(sent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(select).getNextStartedActivity());
        select.photoLauncher.launch(crop);
        sent = shadowOf(select).getNextStartedActivity();
        shadowOf(select).receiveResult(sent, Activity.RESULT_OK, null);
        assertEquals(EditorPage.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }
}
