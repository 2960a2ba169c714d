package app.ui;

/**
 * Holds the activity that HomeNavigator opens the home form on.
 */
public final class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
