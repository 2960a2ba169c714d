// Stand-in for the ads SDK's loaded interstitial; c is its remote handle.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import i2.j0_2;

import l2.InterstitialAd;

public final class pj extends InterstitialAd {
    public final j0_2 c = new j0_2();

    @Override
    public final void b(Activity activity) {
        c.show(activity);
    }
}
