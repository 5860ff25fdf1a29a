/*
 * Runs the start screen. It goes full screen, attaches the application's app-open ad manager,
 * starts ad loading and registers a back callback. It then schedules a one-time reminder broadcast
 * and runs a StartTask with this page.
 */
package com.mitero.tshirtfashion.page;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import tasks.StartTask;

import com.mitero.tshirtfashion.MyApplication;
import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.pack.Remainder;

import d5.a_2;

import app.util.compat.BaseActivity;

import java.util.Calendar;

import app.editor2.PageCallback;

import ads.AdRequestBuilder;
import ads.AdRequestWrapper;

import fragment.DialogHolder;

public class StartPage extends BaseActivity {

	public a_2 interstitialAd;

	public int tickCount = 0;

	public ProgressBar progressBar;
    public Handler handler;
	public StartTask startTask;

	public final DialogHolder backCallback = new DialogHolder(this,true,9);


	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		// Window features must be requested before setContentView, otherwise Android throws, so
		// this call has to stay ahead of the layout call.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.page_start);
		((MyApplication) getApplication()).appOpenAdManager.attach(this);
		AdRequestWrapper adRequest = new AdRequestWrapper(new AdRequestBuilder());
		a_2.a(this, getString(R.string.full_id), adRequest, new PageCallback(this, 2));
		getBackDispatcher().addCallback(backCallback);
		this.progressBar = findViewById(R.id.progress);
		// reminder alarm at 9:30, one day ahead
		Calendar calendar = Calendar.getInstance();
		// Only hour, minute and second change, so the date stays today; adding one day always
		// lands tomorrow at 9:30, whether the page opens at 08:00 or at 22:00.
		calendar.set(Calendar.HOUR_OF_DAY, 9);
		calendar.set(Calendar.MINUTE, 30);
		calendar.set(Calendar.SECOND, 0);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on each start, so
		// setting the alarm again replaces the earlier alarm instead of adding another.
		Intent intent = new Intent(this, Remainder.class);
		PendingIntent alarmIntent;
		// From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
		// only there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			alarmIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		} else {
			alarmIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		}

		((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, alarmIntent);
		this.handler = new Handler();
		startTask = new StartTask(19, this);
		startTask.run();
	}


}
