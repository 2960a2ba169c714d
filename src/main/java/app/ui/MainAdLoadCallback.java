/*
 * Completes an interstitial load started by MainActivity. On success it stores the ad on the
 * activity, attaches a full-screen callback through the ad's remote handle, closes the progress
 * dialog and shows the ad at once. On failure it only closes the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.os.RemoteException;

import b2.LoadAdError;

import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.kaopiz.kprogresshud.HudBuilder;
import com.belvotia.soundboard.activity.MainActivity;

import i2.FullScreenAdHandle;
import i2.ContentCallbackWrapper;

import k2.AdsLogger;

import l2.InterstitialAd;

public final class MainAdLoadCallback extends d2.AdLoadCallback {

    public final MainActivity activity;

    public MainAdLoadCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * On failure only the loading dialog is dismissed; mInterstitialAd keeps its previous value.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        HudBuilder hud = activity.hudBuilder;
        if (hud != null) {
            Dialog dia = hud.dialog;
            if (dia != null)
                if (dia.isShowing()) dia.dismiss();
        }
    }

    @Override
    public final void onAdLoaded(Object o) {
        InterstitialAd ad = (InterstitialAd) o;
        MainActivity activity = this.activity;
        activity.mInterstitialAd = ad;

        // Type 1 matches no case in AppOpenAdCallback, so show and dismiss events are received but
        // trigger nothing.
        final AppOpenAdCallback adCallback = new AppOpenAdCallback(1, this);

        // Registers the full-screen callback on the loaded ad
        InterstitialAdImpl adImpl = (InterstitialAdImpl) ad;
        try {
            FullScreenAdHandle remote = adImpl.handle;
            // A null handle skips callback registration, and the ad is still shown below.
            if (remote != null) {
                remote.setContentCallback(new ContentCallbackWrapper(adCallback));
            }
        } catch (RemoteException e) {
            AdsLogger.error("#007 Could not call remote method.", e);
        }

        // The dialog is dismissed only when it exists and is showing, the same as in the failure
        // path.
        HudBuilder hud = activity.hudBuilder;
        if (hud != null) {
            Dialog dia = hud.dialog;
            if (dia != null) if (dia.isShowing()) dia.dismiss();
        }

        // Reads back the field set above, so it shows the ad delivered to this call.
        activity.mInterstitialAd.show(activity);
    }
}
