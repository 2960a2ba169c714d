// Stand-in for the progress HUD library's builder: createView() builds its dialog.
package com.kaopiz.kprogresshud;

import android.content.Context;

public final class HudBuilder {
    public final Context context;
    public int type;
    public float dimAmount;
    public HudDialog dialog;

    public HudBuilder(Context context) {
        this.context = context;
    }

    public final void createView() {
        dialog = new HudDialog(this);
    }
}
