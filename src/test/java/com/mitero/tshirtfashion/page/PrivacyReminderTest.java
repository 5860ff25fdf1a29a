/*
 * Covers PrivacyPolicyPage and the daily reminder chain. The policy page must load its bundled
 * HTML and close on back. StartPage must schedule an alarm that fires Remainder. Calling Remainder
 * directly must post exactly one notification, titled with the app name and opening MainPage, and
 * schedule the next alarm. Both alarm checks share assertReminderAlarmAfter, which compares the
 * trigger time with a clock reading taken before the code under test runs.
 */
package com.mitero.tshirtfashion.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.pack.Remainder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The privacy policy page and the daily reminder. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyReminderTest {

    @Test
    public void privacyPageLoadsThePolicyAndBackClosesIt() {
        PrivacyPolicyPage page = Robolectric.buildActivity(PrivacyPolicyPage.class).setup().get();
        // The policy is read from the app's assets folder through the android_asset file URL.
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(page.webView).getLastLoadedUrl());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void splashSchedulesTheReminder() {
        // The time is taken before the splash starts, so any alarm it sets must trigger later than
        // this.
        long now = System.currentTimeMillis();
        StartPage page = Robolectric.buildActivity(StartPage.class).setup().get();
        assertReminderAlarmAfter(page, now);
    }

    @Test
    public void reminderPostsOneNotificationOpeningHomeAndRearms() {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        // The receiver is called directly with the application context, as the system would call
        // it when the alarm fires.
        new Remainder().onReceive(app, new Intent(app, Remainder.class));
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification's PendingIntent is unwrapped to the intent it will start when tapped.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainPage.class.getName(), tap.getComponent().getClassName());
        // Firing the reminder has to schedule the next one.
        assertReminderAlarmAfter(app, now);
    }

    /**
     * Checks that the next scheduled alarm triggers strictly after now and that its PendingIntent
     * targets the Remainder receiver.
     */
    private static void assertReminderAlarmAfter(Context context, long now) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() > now);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(Remainder.class.getName(), fired.getComponent().getClassName());
    }
}
