// Stand-in for the ads SDK's banner listener.
package b2;

public abstract class AdListener {
    public abstract void onAdFailedToLoad(LoadAdError adLoadError);
}
