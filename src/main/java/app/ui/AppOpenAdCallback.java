/*
 * Reacts to full-screen ad events according to type, and only type 0 does anything. For type 0 the
 * owner must be an AppOpenAds: showing sets the shared isShowingAd flag, and dismissal clears the
 * stored ad, resets the flag and starts loading the next ad.
 */
package app.ui;

import com.belvotia.soundboard.activity.AppOpenAds;

import k3.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {

    public final int type;
    public final Object owner;

    public AppOpenAdCallback(int i, Object owner) {
        super();
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void I() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (type) {
            case 0:
                AppOpenAds ads = (AppOpenAds) owner;
                ads.appOpenAd = null;
                AppOpenAds.isShowingAd = false;
                ads.loadAd();
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (type) {
            case 0:
                AppOpenAds.isShowingAd = true;
                break;
        }
    }
}
