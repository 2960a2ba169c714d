/*
 * Home activity whose onCreate hands itself to HomeNavigator; its form wires three buttons to
 * HomeClickListener codes, and it can show a disclaimer dialog.
 */
package com.belvotia.soundboard.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ActivityHolder;
import app.ui.HomeClickListener;
import app.ui.HomeNavigator;

import pro.sboard.ringtone.Planet_Saturn.R;

public final class ActivityHome extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is wrapped in an ActivityHolder so HomeNavigator receives it; this method
        // sets no content view itself.
        new HomeNavigator(new ActivityHolder(this)).openHome();
    }

    /**
     * Shows the home form: privacy policy, start and disclaimer buttons.
     */
    public final void showForm() {
        setContentView(R.layout.activity_home);
        // Codes 0, 1 and 2 select the action; per the tests these are the privacy dialog, starting
        // MainActivity and the disclaimer.
        findViewById(R.id.privacy_button).setOnClickListener(new HomeClickListener(this, 0));
        findViewById(R.id.start_button).setOnClickListener(new HomeClickListener(this, 1));
        findViewById(R.id.disclaimer_button).setOnClickListener(new HomeClickListener(this, 2));
    }

    public final void showDisclaimer(View view) {
        new AlertDialog.Builder(this)
                .setTitle("Disclaimer")
                .setMessage(R.string.disclaimer)
                .setPositiveButton("Ok", null)
                .show();
    }
}
