package app.ui;

/**
 * Its callback does nothing; pass it where a g2.c_2 is required.
 */
public final class NoOpListener implements g2.c_2 {
    @Override
    public final void a() {
        // do nothing
    }
}
