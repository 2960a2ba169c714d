// Stand-in for the ads SDK's request options.
package u4;

public final class RequestOptions {
    public final int flags;

    public RequestOptions(int flags) {
        this.flags = flags;
    }
}
