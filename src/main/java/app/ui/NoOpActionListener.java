package app.ui;

/**
 * Same behaviour as NoOpListener: an empty g2.c_2 callback.
 */
public final class NoOpActionListener implements g2.c_2 {
    @Override
    public final void a() {
    }
}
