// Stand-in for the ads SDK: the full-screen callback as it is handed to the remote ad.
package i2;

import k3.r_2;

public final class s_2 {
    public final r_2 callback;

    public s_2(r_2 callback) {
        this.callback = callback;
    }
}
