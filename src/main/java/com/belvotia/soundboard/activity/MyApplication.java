/*
 * Initializes the mobile ads SDK with a listener when the application process starts, then
 * constructs AppOpenAds with this application as its argument.
 */
package com.belvotia.soundboard.activity;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import app.ui.NoOpActionListener;

public class MyApplication extends Application {
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new NoOpActionListener());
        new AppOpenAds(this);
    }
}
