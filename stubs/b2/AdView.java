// Stand-in for the ads SDK's banner: a plain view labelled "Ad" of its AdSize.
package b2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class AdView extends TextView {
    public String adUnitId;
    public AdSize adSize;
    public AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        float density = getResources().getDisplayMetrics().density;
        setWidth(Math.round(adSize.width * density));
        setHeight(Math.round(adSize.height * density));
    }

    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread after the call returns; only an empty ad unit id fails. */
    public final void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ((adUnitId == null || adUnitId.isEmpty()) && listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No ad unit id"));
            }
        });
    }
}
