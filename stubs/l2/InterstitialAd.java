// Stand-in for the ads SDK's interstitial ad.
package l2;

import android.app.Activity;
import android.content.Context;

import b2.AdRequest;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

import d2.AdLoadCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        // Fetches nothing over network, unlike the SDK.
        callback.answer(adUnitId, new InterstitialAdImpl());
    }

    public abstract void show(Activity activity);
}
