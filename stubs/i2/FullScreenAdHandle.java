// Stand-in for the ads SDK: the remote handle of a full-screen ad, shown as a plain dialog labelled "Ad".
package i2;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.RemoteException;

public final class FullScreenAdHandle {
    public ContentCallbackWrapper callback;

    public final void setContentCallback(ContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }

    public final void show(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Ad").create();
        dialog.setOnShowListener(d -> {
            if (callback != null) callback.callback.onAdShowedFullScreenContent();
        });
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
    }
}
