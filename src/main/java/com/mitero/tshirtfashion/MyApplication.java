/*
 * Tracks the most recently started activity and, each time the whole process comes to the
 * foreground, either shows a loaded app-open ad over that activity or asks AppOpenAdManager to
 * load one. Per-activity callbacks keep currentActivity up to date. ProcessLifecycleOwner supplies
 * the foreground event, which arrives in onStart. onStart also reads and clears two static flags
 * on MainPage, each of which skips one foreground event.
 */
package com.mitero.tshirtfashion;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.mitero.tshirtfashion.page.MainPage;
import com.google.android.gms.internal.ads.jd1;
import com.google.android.gms.internal.ads.vd;

import ads.AppOpenAdManager;
import ads.FullScreenCallback;
import camera.adapter.SwitchAdapter;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public AppOpenAdManager appOpenAdManager;
    /**
     * Last activity started while no ad was showing; it stays null until the first activity
     * starts, and it is the activity the ad is shown over.
     */
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        // The manager comes first: addObserver brings this observer up to the process's current
        // state at once, which calls onStart here when an activity is already started.
        appOpenAdManager = new AppOpenAdManager(this);
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Skipped while an ad is up, so the ad's own activity starting never replaces the app
        // activity recorded here.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * Process-level start: called when the app comes to the foreground, not once per activity.
     */
    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        // Each flag suppresses exactly one foreground event and is reset here, so the next return
        // from background shows or loads an ad again.
        if (MainPage.isPermissionDialogShown) {
            MainPage.isPermissionDialogShown = false;
            return;
        }
        if (MainPage.isDataLoaded) {
            MainPage.isDataLoaded = false;
            return;
        }
        // Show the ad (if available) when the app moves to foreground.
        AppOpenAdManager adManager = this.appOpenAdManager;
        Activity activity = currentActivity;
        SwitchAdapter onShowAdCompleteListener = new SwitchAdapter(19);
        if (adManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!adManager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            adManager.loadAd(adManager.myApplication.currentActivity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            vd appOpenAd = adManager.appOpenAd;
            FullScreenCallback fullScreenCallback = new FullScreenCallback(adManager, onShowAdCompleteListener, activity);
            appOpenAd.b.a = fullScreenCallback;
            // Set before the show call so a second foreground event arriving meanwhile takes the
            // already-showing branch instead of showing twice.
            adManager.isShowingAd = true;
            try {
                appOpenAd.a.x0(new y5.b_2(activity), appOpenAd.b);
            } catch (RemoteException e) {
                jd1.B("#007 Could not call remote method.", e);
            }
        }
    }
}
