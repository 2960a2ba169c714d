package h2;

import android.webkit.WebViewClient;

/**
 * The privacy policy's WebViewClient: pages open inside the dialog's WebView.
 */
public final class i_2 extends WebViewClient {
    public final int type;
    public final Object owner;

    public i_2(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
}
