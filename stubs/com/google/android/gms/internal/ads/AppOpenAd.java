// Stand-in for the ads SDK's app-open ad; handle is its remote handle.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import b2.AdRequest;

import d2.AdLoadCallback;

import i2.FullScreenAdHandle;

public final class AppOpenAd {
    public final FullScreenAdHandle handle = new FullScreenAdHandle();

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        callback.answer(adUnitId, new AppOpenAd());
    }

    public final void show(Activity activity) {
        handle.show(activity);
    }
}
