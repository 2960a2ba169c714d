/*
 * Clicks each of the three home buttons on a Robolectric-built ActivityHome. It checks the privacy
 * WebView dialog, the start of MainActivity and the disclaimer dialog.
 */
package com.belvotia.soundboard.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;

import app.ui.PrivacyWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pro.sboard.ringtone.Planet_Saturn.R;

@RunWith(RobolectricTestRunner.class)
public final class HomeTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own freshly set up activity.
     */
    private final ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();

    @Test
    public void privacyPolicyShowsTheShippedPageAndOkClosesIt() {
        home.findViewById(R.id.privacy_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy Policy", shadowOf(dialog).getTitle().toString());
        // The dialog's custom view is the WebView, which loads the privacy page bundled in the
        // app's assets through PrivacyWebViewClient.
        WebView page = (WebView) shadowOf(dialog).getView();
        assertEquals("file:///android_asset/privacy.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getWebViewClient() instanceof PrivacyWebViewClient);
        // The negative button closes the dialog; the looper is idled so the dismissal has run
        // before the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startOpensTheSoundboard() {
        home.findViewById(R.id.start_button).performClick();
        // The click only records the next started intent, and the target is read from that
        // intent's component.
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disclaimerShowsItsText() {
        home.findViewById(R.id.disclaimer_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.disclaimer), shadowOf(dialog).getMessage().toString());
    }
}
