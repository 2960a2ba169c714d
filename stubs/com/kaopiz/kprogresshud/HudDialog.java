// Stand-in for the progress HUD library's dialog: a label and a details line, shown dimmed.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class HudDialog extends Dialog {
    public final HudBuilder builder;
    /**
     * This stub never puts labelText or detailsText into its views, unlike the real HUD, which
     * shows them.
     */
    public String labelText;
    public String detailsText;
    public TextView labelView;
    public TextView detailsLabelView;

    public HudDialog(HudBuilder builder) {
        super(builder.context);
        this.builder = builder;
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        labelView = new TextView(builder.context);
        detailsLabelView = new TextView(builder.context);
        layout.addView(labelView);
        layout.addView(detailsLabelView);
        setContentView(layout);
    }

    @Override
    public final void show() {
        getWindow().setDimAmount(builder.dimAmount);
        super.show();
    }
}
