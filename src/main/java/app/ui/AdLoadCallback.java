package app.ui;

import b2.l_2;

import com.google.android.gms.internal.ads.ra;
import com.belvotia.soundboard.activity.AppOpenAds;

public final class AdLoadCallback extends d2.a_2 {

    public final AppOpenAds ads;

    public AdLoadCallback(AppOpenAds appOpenAds) {
        super();
        ads = appOpenAds;
    }

    @Override
    public final void l(l_2 error) {
        // ignore
    }

    @Override
    public final void m(Object o) {
        // Unchecked cast; a result of another type throws ClassCastException.
        ads.appOpenAd = (ra) o;
    }
}
