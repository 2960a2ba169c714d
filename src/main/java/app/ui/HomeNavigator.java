package app.ui;

import com.belvotia.soundboard.activity.ActivityHome;

import e.v_2;

public final class HomeNavigator {
    public final v_2 holder;

    public HomeNavigator(v_2 holder) {
        this.holder = holder;
    }

    /**
     * Casts holder.h to ActivityHome; any other type throws ClassCastException.
     */
    public final void openHome() {
        ((ActivityHome) holder.h).showForm();
    }
}
