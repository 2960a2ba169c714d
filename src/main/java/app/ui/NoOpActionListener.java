package app.ui;

/**
 * Same behaviour as NoOpListener: an empty g2.OnInitializationCompleteListener callback.
 */
public final class NoOpActionListener implements g2.OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
