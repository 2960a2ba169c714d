// Stand-in for the ads SDK's banner listener.
package b2;

public abstract class c_2 {
    public abstract void b(l_2 adLoadError);
}
