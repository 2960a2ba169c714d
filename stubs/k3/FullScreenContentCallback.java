// Stand-in for the ads SDK's full-screen content callback: onAdShowedFullScreenContent when
// shown, onAdDismissedFullScreenContent when dismissed.
package k3;

public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void I();

    public abstract void onAdShowedFullScreenContent();
}
