/*
 * Handles clicks on the home screen, with the action chosen by the int passed at construction. 0
 * opens a privacy policy dialog whose WebView loads the URL from the privacy string resource, and
 * 1 starts MainActivity. Any other value calls the activity's showDisclaimer with the clicked
 * view.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.belvotia.soundboard.activity.ActivityHome;
import com.belvotia.soundboard.activity.MainActivity;

import pro.sboard.ringtone.Planet_Saturn.R;

public final class HomeClickListener implements View.OnClickListener {


    public final int action;
    public final ActivityHome activity;

    public HomeClickListener(ActivityHome activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Privacy Policy");
                WebView wv = new WebView(activity);
                wv.loadUrl(activity.getString(R.string.privacy));

                wv.setWebViewClient(new PrivacyWebViewClient(2, this));
                builder.setView(wv);
                builder.setNegativeButton("Ok", new DialogClickListener(3, this));
                builder.show();
                break;
            case 1:
                // The Intent is built against the application context, but the activity itself
                // starts it, so the new screen joins the activity's current task.
                activity.startActivity(new Intent(activity.getApplication(), MainActivity.class));
                break;
            default:
                activity.showDisclaimer(v);
        }
    }
}
