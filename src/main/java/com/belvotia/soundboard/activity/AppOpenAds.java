/*
 * Counts started activities across the whole application to detect the move to the foreground. On
 * that move it shows the loaded app-open ad, unless an ad is already showing. The constructor
 * registers for lifecycle events and starts the first load, passing this instance to
 * AdLoadCallback for the result. AppOpenAdCallback is attached before each show.
 */
package com.belvotia.soundboard.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import b2.AdRequest;

import com.google.android.gms.internal.ads.AppOpenAd;

import app.ui.AdLoadCallback;
import app.ui.AppOpenAdCallback;

import i2.ContentCallbackWrapper;

import k2.AdsLogger;

import pro.sboard.ringtone.Planet_Saturn.R;

import u4.RequestOptions;

/**
 * Keeps one app-open ad loaded and shows it when the app comes to the foreground.
 */
public final class AppOpenAds implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by every instance and survives between tests; this class only reads
     * it.
     */
    public static boolean isShowingAd = false;

    public final Application application;
    public AppOpenAd appOpenAd;
    // Started activities; the app is in the foreground while it is above 0.
    public int started;

    public AppOpenAds(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public final void loadAd() {
        AppOpenAd.load(application, application.getString(R.string.AppOpenAd), new AdRequest(new RequestOptions(12)), new AdLoadCallback(this));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The post-increment runs before the other checks, so the count rises on every start. Only
        // the step from 0 to 1 shows an ad: a second activity starting while one is visible moves
        // the count from 1 to 2 and shows nothing.
        if (started++ == 0 && appOpenAd != null && !isShowingAd) {
            try {
                // The callback is set before show; if setting it throws RemoteException, that is
                // logged and the ad is still shown.
                appOpenAd.handle.setContentCallback(new ContentCallbackWrapper(new AppOpenAdCallback(0, this)));
            } catch (RemoteException e) {
                AdsLogger.error("#007 Could not call remote method.", e);
            }
            appOpenAd.show(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Pairs with the increment in onActivityStarted; once every started activity has stopped,
        // the count is back to 0.
        started--;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
