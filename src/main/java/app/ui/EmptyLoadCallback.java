package app.ui;

import b2.l_2;

/**
 * Load errors are ignored; b is the only override.
 */
public final class EmptyLoadCallback extends b2.c_2 {
    @Override
    public final void b(l_2 adLoadError) {

    }
}
