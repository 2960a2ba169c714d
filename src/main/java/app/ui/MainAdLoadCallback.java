package app.ui;

import android.app.Dialog;
import android.os.RemoteException;

import b2.l_2;

import com.google.android.gms.internal.ads.pj;
import com.kaopiz.kprogresshud.HudBuilder;
import com.belvotia.soundboard.activity.MainActivity;

import i2.j0_2;
import i2.s_2;

import k2.AdsLogger;

import l2.InterstitialAd;

public final class MainAdLoadCallback extends d2.a_2 {

    public final MainActivity activity;

    public MainAdLoadCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * On failure only the loading dialog is dismissed; mInterstitialAd keeps its previous value.
     */
    @Override
    public final void l(l_2 error) {
        HudBuilder hud = activity.hudBuilder;
        if (hud != null) {
            Dialog dia = hud.dialog;
            if (dia != null)
                if (dia.isShowing()) dia.dismiss();
        }
    }

    @Override
    public final void m(Object o) {
        InterstitialAd ad = (InterstitialAd) o;
        MainActivity activity = this.activity;
        activity.mInterstitialAd = ad;

        final AppOpenAdCallback adCallback = new AppOpenAdCallback(1, this);

        // Registers the full-screen callback on the loaded ad
        pj adImpl = (pj) ad;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            j0_2 remote = adImpl.c;
            // Without a remote handle the callback is not registered, but the ad is still shown
            // below.
            if (remote != null) {
                remote.r2(new s_2(adCallback));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged; the dialog is still dismissed and the ad shown.
            AdsLogger.error("#007 Could not call remote method.", e);
        }

        // The loading dialog is closed before the ad is shown, on success as on failure.
        HudBuilder hud = activity.hudBuilder;
        if (hud != null) {
            Dialog dia = hud.dialog;
            if (dia != null) if (dia.isShowing()) dia.dismiss();
        }

        // The ad is shown immediately once loaded.
        activity.mInterstitialAd.b(activity);
    }
}
