// Stand-in for the ads SDK's full-screen content callback: J when shown, H when dismissed.
package k3;

public abstract class r_2 {
    public abstract void H();

    public abstract void I();

    public abstract void J();
}
