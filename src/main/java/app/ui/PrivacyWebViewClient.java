package app.ui;

import android.webkit.WebViewClient;

/**
 * The privacy policy's WebViewClient: pages open inside the dialog's WebView.
 */
public final class PrivacyWebViewClient extends WebViewClient {
    public final int type;
    public final Object owner;

    public PrivacyWebViewClient(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
}
