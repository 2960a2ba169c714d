/*
 * Receives the result of an app-open ad load. A loaded ad is cast to AppOpenAd and stored on the
 * given AppOpenAds. Failures are ignored, which leaves the previously stored ad untouched.
 */
package app.ui;

import b2.LoadAdError;

import com.google.android.gms.internal.ads.AppOpenAd;
import com.belvotia.soundboard.activity.AppOpenAds;

public final class AdLoadCallback extends d2.AdLoadCallback {

    public final AppOpenAds ads;

    public AdLoadCallback(AppOpenAds appOpenAds) {
        super();
        ads = appOpenAds;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // ignore
    }

    @Override
    public final void onAdLoaded(Object o) {
        ads.appOpenAd = (AppOpenAd) o;
    }
}
