// Stand-in for the ads SDK: the full-screen callback as it is handed to the remote ad.
package i2;

import k3.FullScreenContentCallback;

public final class ContentCallbackWrapper {
    public final FullScreenContentCallback callback;

    public ContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
