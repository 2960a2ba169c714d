package m0;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class SettingsPermission {
    /**
     * Opens the write-settings page of this package for result 1102 while the right is missing;
     * returns whether it did.
     */
    public static boolean requestWriteSettings(Activity activity) {
        if (Settings.System.canWrite(activity)) {
            return false;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, 1102);
        return true;
    }
}
