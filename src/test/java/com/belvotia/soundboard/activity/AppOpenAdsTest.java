/*
 * Drives AppOpenAds through Robolectric activity lifecycles. It checks that an ad appears only
 * when the started-activity count leaves 0, that the shared showing flag follows the ad dialog,
 * and that a failed load leaves no ad.
 */
package com.belvotia.soundboard.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import app.ui.AdLoadCallback;

import com.google.android.gms.internal.ads.AppOpenAd;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public final class AppOpenAdsTest {
    /**
     * In this test environment a shown ad is an AlertDialog whose message is Ad, so those dialogs
     * are counted.
     */
    private static List<Dialog> adsShown() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && "Ad".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage())))
                .collect(Collectors.toList());
    }

    @Test
    public void showsTheLoadedAdWhenTheAppComesToTheForeground() {
        // The flag is static and would otherwise carry over from an earlier test.
        AppOpenAds.isShowingAd = false;
        // Runs queued main-thread work so the pending ad load completes before any activity
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<ActivityHome> first = Robolectric.buildActivity(ActivityHome.class).setup();
        // The first start moves the count from 0 to 1, so one ad shows.
        assertEquals(1, adsShown().size());
        assertTrue(AppOpenAds.isShowingAd);
        adsShown().get(0).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenAds.isShowingAd);

        // A new ad is loaded, but a second activity while the app is in front shows none.
        ActivityController<ActivityHome> second = Robolectric.buildActivity(ActivityHome.class).setup();
        // The count goes from 1 to 2, so the total stays at one ad.
        assertEquals(1, adsShown().size());

        // It shows at the next foreground.
        first.pause().stop();
        // With both activities stopped the count is 0 again; the restart below moves it to 1 and
        // shows a second ad.
        second.pause().stop();
        second.start();
        assertEquals(2, adsShown().size());
    }

    @Test
    public void aFailedLoadLeavesNoAd() {
        Application app = RuntimeEnvironment.getApplication();
        AppOpenAds ads = new AppOpenAds(app);
        shadowOf(Looper.getMainLooper()).idle();
        ads.appOpenAd = null;
        // An empty ad unit and a null request make the load fail, and the callback then leaves the
        // field null.
        AppOpenAd.load(app, "", null, new AdLoadCallback(ads));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ads.appOpenAd);
    }
}
