// Stand-in for the ads SDK's full-screen ad load callback.
package d2;

import android.os.Handler;
import android.os.Looper;

import b2.LoadAdError;

public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);

    /** Answers on the main thread after the load call returns: an empty ad unit id fails. */
    public final void answer(String adUnitId, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onAdFailedToLoad(new LoadAdError(3, "No ad unit id"));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
