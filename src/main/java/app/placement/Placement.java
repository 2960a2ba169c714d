package app.placement;

import layout.LayoutOptions;

public final class Placement {

    public int kind = 0;
    public int offset = 0;
    public int length = 0;

    public Placement() {
    }

    public final boolean isSpecial() {
        return kind == 3;
    }

    /**
     * Checks reference, then determinate, then language; the first set flag picks kind 3, 2 or 0
     * with zero offset and length, and only when none is set is kind 1 built from the options.
     */
    public static Placement forOptions(LayoutOptions options) {
        if (options.reference)  return new Placement(3, 0, 0, 2);
        if (options.determinate) return new Placement(2, 0, 0, 2);
        if (options.language) return new Placement(0, 0, 0, 2);

        // Variant 2 takes length first, so options.length lands in length and options.offset in
        // offset.
        return new Placement(1, options.length, options.offset, 2);
    }

    public Placement(int kind, int offset, int length) {
        this.kind = kind;
        this.offset = offset;
        this.length = length;
    }

    // Variant 3 takes the offset before the length; every other variant takes the length first.
    public Placement(int kind, int length, int offset, int variant) {
        if (variant != 3) {
            this.kind = kind;
            this.length = length;
            this.offset = offset;
            return;
        }
        // For example, Placement(1, 5, 9, 3) ends with offset 5 and length 9.
        this.kind = kind;
        this.offset = length;
        this.length = offset;
    }

    /**
     * The argument is not stored, so all three fields keep their default of 0.
     */
    public Placement(int ignored) {
    }

}
