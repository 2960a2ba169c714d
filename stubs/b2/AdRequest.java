// Stand-in for the ads SDK's ad request (no network is served).
package b2;

import u4.RequestOptions;

public final class AdRequest {
    public final RequestOptions options;

    public AdRequest(RequestOptions options) {
        this.options = options;
    }
}
