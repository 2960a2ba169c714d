package app.ui;

import com.belvotia.soundboard.activity.ActivityHome;

public final class HomeNavigator {
    public final ActivityHolder holder;

    public HomeNavigator(ActivityHolder holder) {
        this.holder = holder;
    }

    /**
     * Casts holder.activity to ActivityHome; any other type throws ClassCastException.
     */
    public final void openHome() {
        ((ActivityHome) holder.activity).showForm();
    }
}
