// Stand-in for the ads SDK's loaded interstitial; handle is its remote handle.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import i2.FullScreenAdHandle;

import l2.InterstitialAd;

public final class InterstitialAdImpl extends InterstitialAd {
    public final FullScreenAdHandle handle = new FullScreenAdHandle();

    @Override
    public final void show(Activity activity) {
        handle.show(activity);
    }
}
