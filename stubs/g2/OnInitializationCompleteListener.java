// Stand-in for the ads SDK's initialization listener.
package g2;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
