package e;

/**
 * Holds, in h, the activity that HomeNavigator opens the home form on.
 */
public final class v_2 {
    public final Object h;

    public v_2(Object h) {
        this.h = h;
    }
}
