// Stand-in for the ads SDK's interstitial ad.
package l2;

import android.app.Activity;
import android.content.Context;

import b2.AdRequest;

import com.google.android.gms.internal.ads.pj;

import d2.a_2;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, a_2 callback) {
        callback.answer(adUnitId, new pj());
    }

    public abstract void b(Activity activity);
}
