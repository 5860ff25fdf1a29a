/*
 * When its alarm fires, posts a high-priority notification that opens MainPage, then schedules
 * this same receiver again for 9:30 the next day, so one initial alarm keeps a daily reminder
 * going. The notification channel is created on every run, before the notification that uses it.
 */
package com.mitero.tshirtfashion.pack;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.MainPage;

import java.util.Calendar;
import java.util.Random;

public class Remainder extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent openAppIntent = new Intent(context, MainPage.class);
        // With CLEAR_TOP, an existing MainPage in the task is brought forward and the activities
        // above it are finished.
        openAppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentPendingIntent;
        // From API 31 a mutability flag is required on every PendingIntent; FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing one with request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentPendingIntent = PendingIntent.getActivity(context, 0, openAppIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else{
            contentPendingIntent = PendingIntent.getActivity(context, 0, openAppIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // A fresh random id each time, so earlier reminders are not replaced by new ones.
        int notificationId = new Random().nextInt();

        // Creating a channel whose id already exists does not change its importance, so repeating
        // it on each run keeps the importance first set.
        NotificationChannel notificationChannel = new NotificationChannel("cat2", "Channel name", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("Channel description");
        notificationManager.createNotificationChannel(notificationChannel);

        String contentTitle = context.getResources().getString(R.string.app_name);
        String summary = "Make your image amazing with " + context.getResources().getString(R.string.app_name);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "cat2");

        builder.setContentTitle(contentTitle);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(summary);
        builder.setStyle(bigText);
        builder.setColor(context.getResources().getColor(R.color.colorPrimary));
        // Default stream, with audio attributes CONTENT_TYPE_SONIFICATION and USAGE_NOTIFICATION.
        builder.setSound(soundUri);
        builder.setSmallIcon(R.drawable.ic_remainder);
        builder.setContentText(summary);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        // Priority applies on devices without notification channels; on later devices the
        // channel's high importance governs instead.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(contentPendingIntent);
        // The pattern alternates off and on times in ms, starting with the off time: wait 1 s,
        // vibrate, pause, vibrate, pause.
        long[] pattern = {1000, 1000, 1000, 1000, 1000};
        builder.setVibrate(pattern);
        notificationManager.notify(notificationId, builder.build());

        Calendar calendar = Calendar.getInstance();
        // Sets today's date at 9:30:00 with the milliseconds kept, and adding INTERVAL_DAY below
        // always lands on the next day: a run at 9:30 and a run at 23:00 both schedule 9:30
        // tomorrow.
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        Intent reminderIntent = new Intent(context, Remainder.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 0, reminderIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else{
            pendingIntent = PendingIntent.getBroadcast(context, 0, reminderIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // An equal PendingIntent replaces any alarm already pending for this receiver, so only one
        // reminder stays scheduled; RTC_WAKEUP wakes the device at that wall-clock time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
