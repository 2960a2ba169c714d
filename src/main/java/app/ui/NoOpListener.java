package app.ui;

/**
 * Its callback does nothing; pass it where a g2.OnInitializationCompleteListener is required.
 */
public final class NoOpListener implements g2.OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
        // do nothing
    }
}
