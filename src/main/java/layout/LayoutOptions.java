package layout;

/**
 * What Placement.forOptions picks a placement from.
 */
public final class LayoutOptions {
    public boolean reference;
    public boolean determinate;
    public boolean language;
    public int length;
    public int offset;
}
