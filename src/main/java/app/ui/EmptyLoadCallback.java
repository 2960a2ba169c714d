package app.ui;

import b2.LoadAdError;

/**
 * Load errors are ignored; onAdFailedToLoad is the only override.
 */
public final class EmptyLoadCallback extends b2.AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError adLoadError) {

    }
}
