/*
 * Checks that a page's back press goes through its back dispatcher: an enabled callback the page
 * registered runs instead of the plain back, opening the home page and finishing the page. Pages
 * are started through Host.start or a Robolectric ActivityController, and the page each one asked
 * for is read from Robolectric's shadow. The last test disables the first registered callback, so
 * back falls through to a plain finish that starts nothing.
 */
package back.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.mitero.tshirtfashion.Host;
import com.mitero.tshirtfashion.page.MainPage;
import com.mitero.tshirtfashion.page.MyCreationPage;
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
        SelectSuitPage select = Host.start(SelectSuitPage.class, null);
        select.onBackPressed();
        // The MainPage intent can only come from the page's own callback, because the plain back
        // just finishes.
        assertEquals(MainPage.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertTrue(select.isFinishing());
    }

    @Test
    public void ownerBoundCallbackRunsAgainAfterItsPageRestarts() throws Exception {
        Host.startProviders();
        // The providers are created first, as at process start, before MyCreationPage is built and
        // set up.
        ActivityController<MyCreationPage> controller = Robolectric.buildActivity(MyCreationPage.class).setup();
        MyCreationPage page = controller.get();
        // Stopping and then starting and resuming the page takes its lifecycle through a restart.
        // A callback bound to the page as owner must be active again afterwards, or back would not
        // open MainPage below.
        controller.pause().stop();
        controller.start().resume();
        page.onBackPressed();
        assertEquals(MainPage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void withNoEnabledCallbackBackIsThePlainBack() throws Exception {
        SelectSuitPage select = Host.start(SelectSuitPage.class, null);
        ((OnBackPressedCallback) select.getBackDispatcher().callbacks.get(0)).enabled = false;
        select.onBackPressed();
        assertTrue(select.isFinishing());
        assertNull(shadowOf(select).getNextStartedActivity()); // its own back would open the home page
    }
}
