/*
 * Resolves the launcher activity from the manifest's launch intent and starts it fully on
 * Robolectric. It then checks that the visible texts of its window, in tree order, are the three
 * home buttons.
 */
package com.belvotia.soundboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: MyApplication, then the manifest's launcher activity. It prints
 * the texts that the home screen shows (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public final class AppStartTest {
    @Test
    public void startsTheLauncherActivityAndShowsTheHomeForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest by name, so the test follows whichever activity is
        // declared as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, so the home form is on screen before its texts are
        // read.
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(home.getWindow().getDecorView(), texts);
        System.out.println("Home screen of " + launcher.getSimpleName() + ": " + texts);
        assertEquals(List.of("Privacy Policy", "Start", "Disclaimer"), texts);
    }

    /**
     * Walks the view tree depth first: a shown TextView, Buttons included, adds its text and ends
     * that branch, while other groups recurse into their children in index order. isShown is false
     * if the view or any ancestor is not visible, so hidden texts are left out.
     */
    static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
