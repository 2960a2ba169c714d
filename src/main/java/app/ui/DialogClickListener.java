/*
 * A dialog button listener whose action depends on the type given at construction.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Dialog button listener; case 3 closes the dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object owner;

    public DialogClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only type 3 acts, by dismissing the dialog; any other type leaves the click without
        // effect here.
        switch (type) {
            case 3:
                dialog.dismiss();
                break;
        }
    }
}
