/*
 * Exercises the two row buttons of the soundboard. The ringtone button needs storage permission
 * and the right to write system settings; the contact button needs contact-write permission and a
 * picked contact. Missing rights open app settings pages for result, and the answer on return
 * leads to a fail toast, the next settings page, or the action itself.
 */
package com.belvotia.soundboard.activity;

import static com.belvotia.soundboard.activity.SoundboardTest.launch;
import static com.belvotia.soundboard.activity.SoundboardTest.list;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.Settings;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver.UpdateStatement;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import pro.sboard.ringtone.Planet_Saturn.R;

@RunWith(RobolectricTestRunner.class)
public final class RingtoneTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * row indexes the RecyclerView's laid-out children, and control is the id of a button inside
     * that row.
     */
    private static void click(MainActivity activity, int row, int control) {
        list(activity).getChildAt(row).findViewById(control).performClick();
    }

    @Test
    public void ringtoneSavesTheSoundAndMakesItTheDefault() {
        // Storage permission plus mounted external storage let the save go through without any
        // settings page.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity activity = launch();
        // Row 2 is the third sound, saved as Ringtones/03.mp3 in external storage.
        click(activity, 2, R.id.ringtone_button);
        File saved = new File(Environment.getExternalStorageDirectory(), "Ringtones/03.mp3");
        assertTrue(saved.length() > 0);
        // The default ringtone setting ends up holding the file URI of the saved copy.
        assertEquals(Uri.fromFile(saved).toString(), Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
    }

    @Test
    public void ringtoneAsksForStorageThenForWriteSettings() {
        MainActivity activity = launch();
        click(activity, 0, R.id.ringtone_button);
        // Without storage permission, the app details page opens under request code 4128.
        IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(4128, settings.requestCode);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());

        // Back without the permission: the fail toast.
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        assertEquals(activity.getString(R.string.set_ringtone_fail_text), ShadowToast.getTextOfLatestToast());

        // Back with it, but without the right to write settings: that page, asked again on return.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // Setting the write-settings op to errored makes Settings.System.canWrite return false.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        // The same 4128 result, now with storage granted, moves on to the write-settings page.
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        IntentForResult writeSettings = shadowOf(activity).getNextStartedActivityForResult();
        // 1102 is the code that SettingsPermission.requestWriteSettings uses.
        assertEquals(1102, writeSettings.requestCode);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, writeSettings.intent.getAction());
        shadowOf(activity).receiveResult(writeSettings.intent, 0, null);
        // Coming back from that page while writing is still denied opens it again with the same
        // code.
        assertEquals(1102, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void contactSetsThePickedContactsRingtone() {
        shadowOf(app).grantPermissions("android.permission.WRITE_CONTACTS");
        MainActivity activity = launch();
        // With contact permission granted, row 1 goes straight to a contact picker under code
        // 4097.
        click(activity, 1, R.id.contact_button);
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(4097, picker.requestCode);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // -1 is RESULT_OK, and the returned data is a contact URI whose last segment 7 is the
        // contact id.
        shadowOf(activity).receiveResult(picker.intent, -1, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // Row 1 is saved as 02.mp3 in the app's cache directory, not in external storage.
        File saved = new File(activity.getCacheDir(), "02.mp3");
        assertTrue(saved.length() > 0);
        UpdateStatement update = shadowOf(activity.getContentResolver()).getUpdateStatements().get(0);
        assertEquals(ContactsContract.Contacts.CONTENT_URI, update.getUri());
        assertEquals(Uri.fromFile(saved).toString(), update.getContentValues().getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
        // The update goes to the contacts table, sets CUSTOM_RINGTONE to the cached file and
        // selects the contact by id 7.
        assertArrayEquals(new String[]{"7"}, update.getSelectionArgs());
    }

    @Test
    public void contactAsksForThePermissionThenOpensThePicker() {
        MainActivity activity = launch();
        click(activity, 0, R.id.contact_button);
        IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Without contact permission, its settings page opens under 4129, a different code from
        // the ringtone's 4128.
        assertEquals(4129, settings.requestCode);
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        assertEquals(activity.getString(R.string.set_ringtone_fail_text), ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions("android.permission.WRITE_CONTACTS");
        // Returning under 4129 with the permission now granted opens the picker.
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        assertEquals(4097, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}
