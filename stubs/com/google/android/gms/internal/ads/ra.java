// Stand-in for the ads SDK's app-open ad; c is its remote handle.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import b2.AdRequest;

import d2.a_2;

import i2.j0_2;

public final class ra {
    public final j0_2 c = new j0_2();

    public static void load(Context context, String adUnitId, AdRequest request, a_2 callback) {
        callback.answer(adUnitId, new ra());
    }

    public final void b(Activity activity) {
        c.show(activity);
    }
}
