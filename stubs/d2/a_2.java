// Stand-in for the ads SDK's full-screen ad load callback.
package d2;

import android.os.Handler;
import android.os.Looper;

import b2.l_2;

public abstract class a_2 {
    public abstract void l(l_2 error);

    public abstract void m(Object ad);

    /** Answers on the main thread after the load call returns: an empty ad unit id fails. */
    public final void answer(String adUnitId, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                l(new l_2(3, "No ad unit id"));
            } else {
                m(ad);
            }
        });
    }
}
