// Stand-in for the ads SDK's entry point: initialize sets the core's service and calls the listener.
package com.google.android.gms.ads;

import android.content.Context;

import g2.OnInitializationCompleteListener;

import i2.MobileAdsCore;
import i2.MobileAdsService;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAdsCore core = MobileAdsCore.getInstance();
        synchronized (core.lock) {
            if (core.service == null) {
                core.service = new MobileAdsService();
            }
        }
        listener.onInitializationComplete();
    }
}
