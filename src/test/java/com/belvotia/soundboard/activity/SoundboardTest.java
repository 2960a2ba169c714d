/*
 * Tests MainActivity as reached from the home screen's Start button. It covers the toolbar, the
 * loading HUD and interstitial, the banner sized from the screen, and the eleven sound rows with
 * their shared player. It also covers the back press and the start-up permission request with its
 * handling of granted and denied answers. launch and list are shared with RingtoneTest.
 */
package com.belvotia.soundboard.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MainAdLoadCallback;

import b2.AdRequest;

import l2.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import pro.sboard.ringtone.Planet_Saturn.R;

@RunWith(RobolectricTestRunner.class)
public final class SoundboardTest {
    /** Opens the soundboard as a user does: the app's home screen, then Start. */
    static MainActivity launch() {
        // Every media source is reported as 500 ms long with no preparation delay, so players
        // created from raw sounds can start under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.findViewById(R.id.start_button).performClick();
        // MainActivity is built from the exact intent that Start fired, so any extras it set are
        // present.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.home_list_view);
    }

    @Test
    public void showsToolbarHudInterstitialBannerAndTheElevenSounds() {
        MainActivity activity = launch();
        assertEquals("Planet Saturn Soundboard", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // The action bar's own title is hidden; the title shows in the toolbar's TextView instead.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        // The HUD was shown dimmed, and is gone once the interstitial answered; the ad shows.
        assertTrue(ShadowDialog.getShownDialogs().contains(activity.hudBuilder.dialog));
        // The HUD dims what lies behind it by half, and it is already dismissed once the
        // interstitial has answered.
        assertEquals(0.5f, activity.hudBuilder.dialog.getWindow().getAttributes().dimAmount, 0f);
        assertFalse(activity.hudBuilder.dialog.isShowing());
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ad", shadowOf(ad).getMessage().toString());
        assertTrue(ad.isShowing());
        // The banner is added as the first child of its container.
        assertSame(activity.adView, ((ViewGroup) activity.findViewById(R.id.adsmultyViews)).getChildAt(0));
        assertEquals(11, list(activity).getAdapter().getItemCount());
        assertEquals("Play soundboard 01", ((TextView) list(activity).getChildAt(0).findViewById(R.id.sound_title)).getText().toString());
    }

    @Test
    public void bannerSizeFollowsTheScreen() {
        // width dp, height dp, expected banner width x height
        String[][] cases = {
            {"411", "780", "411x64"}, {"700", "780", "700x87"}, {"640", "780", "640x81"},
            {"600", "780", "600x77"}, {"480", "780", "480x68"}, {"411", "300", "411x50"},
        };
        for (String[] c : cases) {
            // The qualifiers set screen width and height in dp before launch, so each case builds
            // a new activity for that size. At 780 dp height the banner height grows with width,
            // from 64 at 411 dp to 87 at 700 dp; a 300 dp height gives 50.
            RuntimeEnvironment.setQualifiers("w" + c[0] + "dp-h" + c[1] + "dp");
            MainActivity activity = launch();
            // The message names the screen size, so a failing case is easy to spot.
            assertEquals(c[0] + "x" + c[1], c[2], activity.adView.adSize.width + "x" + activity.adView.adSize.height);
            assertTrue(activity.adView.adSize.adaptive);
        }
    }

    @Test
    public void aFailedInterstitialOnlyDismissesTheHud() {
        MainActivity activity = launch();
        // The ad field is cleared and the HUD shown again, so only the outcome of this load is
        // observed.
        activity.mInterstitialAd = null;
        activity.hudBuilder.dialog.show();
        // An empty unit id and a request with null options make the load fail.
        InterstitialAd.load(activity, "", new AdRequest(null), new MainAdLoadCallback(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.hudBuilder.dialog.isShowing());
        assertNull(activity.mInterstitialAd);
    }

    @Test
    public void aNewTapReleasesThePlayerBeforeTheNextSound() {
        MainActivity activity = launch();
        list(activity).getChildAt(0).performClick();
        MediaPlayer first = activity.soundAdapter.mediaPlayer;
        assertTrue(first.isPlaying());
        list(activity).getChildAt(1).performClick();
        // END is the state after release, so the first player was released before the second one
        // started.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertNotSame(first, activity.soundAdapter.mediaPlayer);
        assertTrue(activity.soundAdapter.mediaPlayer.isPlaying());
    }

    @Test
    public void backReleasesThePlayerAndFinishes() {
        MainActivity activity = launch();
        list(activity).getChildAt(0).performClick();
        activity.onBackPressed();
        // The back press releases the player of the last tap, and the activity finishes.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.soundAdapter.mediaPlayer).getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsAreAskedAtStartAndTheAnswerIsHandled() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = launch();
        String[] permissions = activity.REQUIRED_PERMISSIONS;
        // The start-up request asks for exactly REQUIRED_PERMISSIONS, in that order.
        assertArrayEquals(permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // All three granted, without the right to write settings: that page opens and the list is
        // reloaded.
        shadowOf(app).grantPermissions(permissions);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Object adapter = activity.soundAdapter;
        // new int[3] holds three zeros, which is PERMISSION_GRANTED for each of the three
        // permissions.
        activity.onRequestPermissionsResult(0, permissions, new int[3]);
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // A new adapter instance shows that the list was rebuilt.
        assertNotSame(adapter, activity.soundAdapter);

        // With all granted a new screen asks nothing; one denied: asked again, and it finishes.
        MainActivity granted = launch();
        // The grants kept from above mean a new activity finds all three permissions granted and
        // requests nothing.
        assertNull(shadowOf(granted).getLastRequestedPermission());
        shadowOf(app).denyPermissions("android.permission.WRITE_CONTACTS");
        // -1 is PERMISSION_DENIED for the second permission; the activity asks for all three again
        // and finishes.
        granted.onRequestPermissionsResult(0, permissions, new int[]{0, -1, 0});
        assertArrayEquals(permissions, shadowOf(granted).getLastRequestedPermission().requestedPermissions);
        assertTrue(granted.isFinishing());
    }
}
