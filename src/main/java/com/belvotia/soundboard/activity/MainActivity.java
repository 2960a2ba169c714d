/*
 * Shows eleven bundled sounds in a vertical list and lets a row's sound become the device's
 * default ringtone or a chosen contact's ringtone, while loading an interstitial and an adaptive
 * banner ad. onCreate builds the list, asks for storage and contacts permissions, shows a loading
 * HUD, stores a test-device ad configuration and starts both ad loads. setRingtone and
 * setContactRingtone save the row position in RequestCodes.current before any trip to settings or
 * the contact picker. onActivityResult routes the answer by request code and reads that position
 * back. saveSound then copies the row's raw resource to a file whose URI is written to the
 * ringtone setting or the contact.
 */
package com.belvotia.soundboard.activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b2.AdRequest;
import b2.AdSize;
import b2.AdView;
import b2.RequestConfiguration;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MobileAds;
import com.kaopiz.kprogresshud.HudBuilder;
import com.kaopiz.kprogresshud.HudDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.placement.PermissionUtils;

import i2.MobileAdsCore;
import i2.MobileAdsService;
import i2.RequestConfigurationBuilder;
import i2.SetConfigurationParcel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import k2.AdsLogger;

import androidx.appcompat.app.ActionBar;

import l2.InterstitialAd;

import m0.SettingsPermission;

import pro.sboard.ringtone.Planet_Saturn.R;

import app.ui.EmptyLoadCallback;
import app.ui.MainAdLoadCallback;
import app.ui.NoOpListener;

import r4.SoundAdapter;

import t4.SoundItem;

import u4.RequestOptions;

import v4.RequestCodes;

public final class MainActivity extends AppCompatActivity {
    /**
     * Built by loadSoundboard, which onCreate calls first, so it is set before any other method
     * here uses it; saveSound reads its items and onBackPressed reads its player.
     */
    public SoundAdapter soundAdapter;
    public LinearLayout mycontainer;
    public AdView adView;
    public HudBuilder hudBuilder;
    public InterstitialAd mInterstitialAd;
    /**
     * The order matters: onRequestPermissionsResult checks grantResults[0] to [2] against these
     * three entries in this order.
     */
    public final String[] REQUIRED_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"};

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest one rather than the
        // one that first started the activity.
        setIntent(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Routing: 1102 asks again for write-settings access, 4097 is the contact picker's answer,
        // and 4128 or 4129 is the return from the app details page opened by setRingtone or
        // setContactRingtone.
        if (requestCode != 1102) {
            if (requestCode != 4097) {
                if (requestCode == 4128) {
                    // If storage access was granted on the settings page, setRingtone is retried
                    // with the saved position; otherwise only a failure toast is shown.
                    if (PermissionUtils.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        int code = RequestCodes.current;
                        setRingtone(code);
                        return;
                    }
                    int code = RequestCodes.current;
                    Toast.makeText(this, getString(R.string.set_ringtone_fail_text), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (requestCode == 4129) {
                    // Same retry for the contact path: on success the contact picker opens, now
                    // with the contacts permission in place.
                    if (PermissionUtils.hasPermission(this, "android.permission.WRITE_CONTACTS")) {
                        int code = RequestCodes.current;
                        setContactRingtone(code);
                        return;
                    }
                    int code = RequestCodes.current;
                    Toast.makeText(this, getString(R.string.set_ringtone_fail_text), Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == -1) {
                Uri data = intent.getData();
                String lastPathSegment = data.getLastPathSegment();
                try {
                    // The picked contact's id is the last segment of its URI.
                    ContentValues values = new ContentValues();
                    // saveSound copies the row saved in RequestCodes.current, so
                    // setContactRingtone must have set it before it opened the picker.
                    values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, saveSound().toString());
                    // Only the row whose _ID equals the picked id gets the sound's URI as its
                    // custom ringtone.
                    getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values, ContactsContract.Contacts._ID + "=?", new String[]{lastPathSegment});
                } catch (Exception e) {
                    Log.e("faileToRingTone", e.getMessage());
                    Toast.makeText(this, "" + getResources().getString(R.string.set_ringtone_fail_text), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            SettingsPermission.requestWriteSettings(this);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The adapter's player is stopped and released only while it is playing; a player that
        // exists but is not playing is left as it is.
        MediaPlayer mediaPlayer = soundAdapter.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Loading the list before the permission request means the adapter exists even while the
        // system dialog is open.
        loadSoundboard();
        // Asks for the permissions when one is missing; onRequestPermissionsResult takes the answer.
        for (String permission : REQUIRED_PERMISSIONS) {
            if (!PermissionUtils.hasPermission(this, permission)) {
                // All three permissions are requested together as soon as the first missing one is
                // found; the break keeps the request from being sent again for the others.
                ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 0);
                break;
            }
        }
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        Toolbar toolbar2 = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar2);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            ((TextView) toolbar2.findViewById(R.id.toolbar_title)).setText(R.string.app_name);
        }
        // Builds the "Ads Loading..." HUD: type 2, label and details text, cancelable, background
        // dimmed by half.
        HudBuilder hudBuilder4 = new HudBuilder(this);
        hudBuilder4.createView();
        hudBuilder4.type = 2;
        HudDialog hudDialog2 = hudBuilder4.dialog;
        hudDialog2.labelText = "Ads Loading...";
        TextView textView = hudDialog2.labelView;
        if (textView != null) {
            textView.setText("Ads Loading...");
            hudDialog2.labelView.setVisibility(0);
        }
        HudDialog hudDialog3 = hudBuilder4.dialog;
        hudDialog3.detailsText = "Please wait";
        TextView textView2 = hudDialog3.detailsLabelView;
        if (textView2 != null) {
            textView2.setText("Please wait");
            hudDialog3.detailsLabelView.setVisibility(0);
        }
        hudBuilder4.dialog.setCancelable(true);
        hudBuilder4.dimAmount = 0.5f;
        Dialog dialog2 = hudBuilder4.dialog;
        // Shows the dialog only if it is not already showing.
        if (!(dialog2 != null && dialog2.isShowing())) {
            dialog2.show();
        }
        this.hudBuilder = hudBuilder4;
        // Second loading indicator, configured but never shown
        HudBuilder ringtoneHud = new HudBuilder(this);
        ringtoneHud.createView();
        ringtoneHud.type = 2;
        HudDialog ringtoneDialog = ringtoneHud.dialog;
        ringtoneDialog.labelText = "Ringtone is Loading...";
        TextView ringtoneLabel = ringtoneDialog.labelView;
        if (ringtoneLabel != null) {
            ringtoneLabel.setText("Ringtone is Loading...");
            ringtoneDialog.labelView.setVisibility(0);
        }
        HudDialog ringtoneDetailsDialog = ringtoneHud.dialog;
        ringtoneDetailsDialog.detailsText = "Please wait";
        TextView ringtoneDetails = ringtoneDetailsDialog.detailsLabelView;
        if (ringtoneDetails != null) {
            ringtoneDetails.setText("Please wait");
            ringtoneDetailsDialog.detailsLabelView.setVisibility(0);
        }
        ringtoneHud.dialog.setCancelable(true);
        ringtoneHud.dimAmount = 0.5f;
        RequestOptions interstitialOptions = new RequestOptions(12);
        AdRequest interstitialRequest = new AdRequest(interstitialOptions);
        // The test-device list is cleared and filled from a fixed list before it goes into the
        // request configuration.
        ArrayList testDevices = new ArrayList<>();
        List deviceIds = Arrays.asList(new String[]{"8BC5A65E0F1757D4A366D29F9A4C29DD"});
        testDevices.clear();
        if (deviceIds != null) {
            testDevices.addAll(deviceIds);
        }
        RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, testDevices);
        MobileAdsCore mobileAdsCore = MobileAdsCore.getInstance();
        // Applies the test-device request configuration to the ads service
        synchronized (mobileAdsCore.lock) {
            RequestConfiguration previous = mobileAdsCore.requestConfiguration;
            mobileAdsCore.requestConfiguration = requestConfiguration;
            MobileAdsService service = mobileAdsCore.service;
            if (service != null && (previous.tagForChildDirectedTreatment != -1 || previous.tagForUnderAgeOfConsent != -1)) {
                try {
                    service.setRequestConfiguration(new SetConfigurationParcel(requestConfiguration));
                } catch (RemoteException e) {
                    // A failed remote call is logged and not rethrown, so onCreate goes on to load
                    // the ads.
                    AdsLogger.error("Unable to set request configuration parcel.", e);
                }
            }
        }
        // The callback receives this activity, so the loaded interstitial can be handed back to
        // it.
        InterstitialAd.load(getApplicationContext(), getString(R.string.InterstitialAd), interstitialRequest, new MainAdLoadCallback(this));
        this.mycontainer = (LinearLayout) findViewById(R.id.adsmultyViews);
        (this.adView = new AdView(getApplicationContext())).setAdUnitId(getString(R.string.AdsBannerId));
        this.mycontainer.addView(this.adView);
        RequestOptions bannerOptions = new RequestOptions(12);
        AdRequest bannerRequest = new AdRequest(bannerOptions);
        // Anchored adaptive banner size derived from the screen width and height
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // Width in dp, truncated: for example 1080 px at density 2.625 gives 411.
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        AdSize smartBanner = AdSize.SMART_BANNER;
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp, rounded; -1 marks missing resources or metrics and leads to
            // AdSize.INVALID below.
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Caps the banner at 15% of the screen height and never above 90 dp: a screen of 891
            // dp gives round(133.65) = 134, so the cap is 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            float ratio;
            float baseHeight;
            int height;
            // Width bands: above 655 dp the 728x90 shape is scaled, 633 to 655 use 81, 527 to 632
            // scale 468x60, 433 to 526 use 68, and anything narrower scales 320x50. For 411 dp
            // that gives round(411 / 320 * 50) = 64.
            if (adWidth > 655) {
                ratio = adWidth / 728.0F;
                baseHeight = 90.0F;
                height = Math.round(ratio * baseHeight);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                ratio = adWidth / 468.0F;
                baseHeight = 60.0F;
                height = Math.round(ratio * baseHeight);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                ratio = adWidth / 320.0F;
                baseHeight = 50.0F;
                height = Math.round(ratio * baseHeight);
            }
            // The height is clamped between 50 and the cap; 50 wins even when the cap is lower.
            // With 64 and a cap of 90 the size becomes 411x64.
            int bannerHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new AdSize(adWidth, bannerHeight);
        }
        // The adaptive flag is set on every path, including AdSize.INVALID.
        adSize.adaptive = true;
        this.adView.setAdSize(adSize);
        this.adView.loadAd(bannerRequest);
        this.adView.setAdListener(new EmptyLoadCallback());
        // Initialization runs after both ad loads have been started.
        MobileAds.initialize(this, new NoOpListener());
        Bundle bundle = new Bundle();
        bundle.putInt("rdp", 1);
        // Builds a request configuration with another test device and the bundle filed as network
        // extras under the adapter's class name.
        RequestConfigurationBuilder requestBuilder = new RequestConfigurationBuilder();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        requestBuilder.networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
        Class cls = AdMobAdapter.class;
        if (!cls.equals(AdMobAdapter.class) || !bundle.getBoolean("_emulatorLiveAds")) {
            Collections.unmodifiableSet(requestBuilder.keywords);
            Collections.unmodifiableMap(requestBuilder.extrasByAdapter);
            Collections.unmodifiableSet(requestBuilder.testDevices);
            Collections.unmodifiableSet(requestBuilder.categoryExclusions);
            return;
        }
        requestBuilder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        Collections.unmodifiableSet(requestBuilder.keywords);
        Collections.unmodifiableMap(requestBuilder.extrasByAdapter);
        Collections.unmodifiableSet(requestBuilder.testDevices);
        Collections.unmodifiableSet(requestBuilder.categoryExclusions);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults follow the order of the request, so all three must be granted.
        // WRITE_SETTINGS cannot be granted through this dialog, which is why the system settings
        // page for this package is opened while Settings.System.canWrite says it is missing.
        if (grantResults.length >= 3 && grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0
                && Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 0);
        }
        boolean granted = true;
        // Every required permission is checked again on API 23 and up. At the first one still
        // missing it asks again and the activity finishes. Below API 23 the flag stays true.
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : REQUIRED_PERMISSIONS) {
                if (checkSelfPermission(permission) != 0) {
                    requestPermissions(REQUIRED_PERMISSIONS, 0);
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            // Builds a new adapter and list, replacing the one made in onCreate.
            loadSoundboard();
        } else {
            finish();
        }
    }

    public final void loadSoundboard() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        ArrayList arrayList = new ArrayList<>();
        // Each item holds a label, the file name saveSound writes to, and the raw resource it
        // copies from; the list index is the position that RequestCodes.current stores.
        arrayList.add(new SoundItem("Play soundboard 01", "01.mp3", R.raw.s1, 257));
        arrayList.add(new SoundItem("Play soundboard 02", "02.mp3", R.raw.s2, 258));
        arrayList.add(new SoundItem("Play soundboard 03", "03.mp3", R.raw.s3, 259));
        arrayList.add(new SoundItem("Play soundboard 04", "04.mp3", R.raw.s4, 260));
        arrayList.add(new SoundItem("Play soundboard 05", "05.mp3", R.raw.s5, 261));
        arrayList.add(new SoundItem("Play soundboard 06", "06.mp3", R.raw.s6, 257));
        arrayList.add(new SoundItem("Play soundboard 07", "07.mp3", R.raw.s7, 258));
        arrayList.add(new SoundItem("Play soundboard 08", "08.mp3", R.raw.s8, 259));
        arrayList.add(new SoundItem("Play soundboard 09", "09.mp3", R.raw.s9, 260));
        arrayList.add(new SoundItem("Play soundboard 10", "10.mp3", R.raw.s10, 261));
        arrayList.add(new SoundItem("Play soundboard 11", "11.mp3", R.raw.s11, 257));
        this.soundAdapter = new SoundAdapter(arrayList);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.home_list_view);
        // 1 is LinearLayoutManager.VERTICAL, not reversed; the next line sets the same orientation
        // again.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.soundAdapter);
    }

    /**
     * The row's "Ringtone" control: asks for what is missing, else makes its sound the default
     * ringtone.
     */
    public final void setRingtone(int position) {
        // The position is stored first so that the return from the settings page (code 4128) can
        // carry on with the same row.
        RequestCodes.current = position;
        if (!PermissionUtils.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // This opens the app details settings page rather than a permission dialog; the user
            // has to grant storage there.
            startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getPackageName())), 4128);
        } else if (!SettingsPermission.requestWriteSettings(this)) {
            try {
                // saveSound copies the row that was just stored, and its file URI becomes the
                // default ringtone.
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, saveSound());
            } catch (Exception e) {
                Log.e("faileToRingTone", e.getMessage());
                Toast.makeText(this, getString(R.string.set_ringtone_fail_text), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The row's "Contact" control: asks for WRITE_CONTACTS when it is missing, else opens the
     * contact picker.
     */
    public final void setContactRingtone(int position) {
        // Stored for the picker (4097) or the settings return (4129), both handled in
        // onActivityResult.
        RequestCodes.current = position;
        if (!PermissionUtils.hasPermission(this, "android.permission.WRITE_CONTACTS")) {
            startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getPackageName())), 4129);
        } else {
            // Opens the contacts list to pick one; the chosen contact comes back in the intent's
            // data URI.
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 4097);
        }
    }

    /**
     * Copies the pending row's sound into the ringtone folder and returns its URI.
     */
    public final Uri saveSound() throws IOException {
        // A position outside the list throws IndexOutOfBoundsException, which both callers catch
        // as Exception.
        SoundItem item = soundAdapter.items.get(RequestCodes.current);
        // Uses a "Ringtones" folder on external storage when it is mounted, and the app cache
        // directory otherwise.
        File file = Environment.getExternalStorageState().equals("mounted") ? new File(Environment.getExternalStorageDirectory(), "Ringtones") : getCacheDir();
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name comes from the item, so saving the same row again overwrites its earlier copy.
        File sound = new File(file, item.fileName);
        // try-with-resources closes both streams even when the copy fails, and the IOException
        // then goes to the caller.
        try (InputStream in = getResources().openRawResource(item.raw); OutputStream out = new FileOutputStream(sound)) {
            byte[] buffer = new byte[4096];
            // Copies in 4 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        // Returns a file: scheme URI for the copied file.
        return Uri.fromFile(sound);
    }
}
