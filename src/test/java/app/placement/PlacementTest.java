/*
 * Checks the priority of Placement.forOptions: reference wins over determinate, which wins over
 * language, which wins over no flag.
 */
package app.placement;

import static org.junit.Assert.assertEquals;

import layout.LayoutOptions;

import org.junit.Test;

public final class PlacementTest {
    @Test
    public void forOptionsPicksTheKindInPriorityOrder() {
        LayoutOptions options = new LayoutOptions();
        options.length = 7;
        options.offset = 3;
        Placement none = Placement.forOptions(options);
        // With no flag set, the kind is 1 and length 7 and offset 3 are kept.
        assertEquals("1 7 3", none.kind + " " + none.length + " " + none.offset);
        options.language = true;
        assertEquals(0, Placement.forOptions(options).kind);
        options.determinate = true;
        assertEquals(2, Placement.forOptions(options).kind);
        options.reference = true;
        Placement reference = Placement.forOptions(options);
        // Reference wins over every other flag and zeroes length and offset.
        assertEquals("3 0 0", reference.kind + " " + reference.length + " " + reference.offset);
    }
}
