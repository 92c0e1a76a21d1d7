/*
 * Checks that the four ArrayFormatter methods write the elements joined by comma and space inside
 * brackets. Negative bytes and values beyond the narrower types' ranges print unchanged, and a
 * null array gives the text null.
 */
package arrayformat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArrayFormatterTest {

    @Test
    public void arraysAreJoinedInBrackets() {
        assertEquals("[1, -2, 3]", ArrayFormatter.formatBytes(new byte[] {1, -2, 3}));
        assertEquals("[40000, 5]", ArrayFormatter.formatInts(new int[] {40000, 5}));
        assertEquals("[7]", ArrayFormatter.formatShorts(new short[] {7}));
        assertEquals("[5000000000, 0]", ArrayFormatter.formatLongs(new long[] {5000000000L, 0}));
    }

    @Test
    public void nullAndEmptyArrays() {
        assertEquals("null", ArrayFormatter.formatBytes(null));
        assertEquals("null", ArrayFormatter.formatLongs(null));
        // Empty arrays give bare brackets.
        assertEquals("[]", ArrayFormatter.formatInts(new int[0]));
        assertEquals("[]", ArrayFormatter.formatShorts(new short[0]));
    }
}
