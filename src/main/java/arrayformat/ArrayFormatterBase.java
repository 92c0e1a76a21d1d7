/*
 * Formats byte, int, short and long arrays by wrapping each array as an iterable and joining its
 * elements with ", " between "[" and "]". A null array skips the join and yields the text "null".
 * All four methods share the same join arguments and differ only in the wrapper type.
 */
package arrayformat;

import wrappers.ByteArrayWrapper;
import wrappers.IntArrayWrapper;
import wrappers.LongArrayWrapper;
import wrappers.ShortArrayWrapper;

import iterables.Iterables;

/**
 * Formats arrays as "[a, b, c]", or "null" for a null array.
 */
class ArrayFormatterBase extends FormatterBase {

    public static String formatBytes(byte[] a) {
        // An array such as {1, 2, 3} is joined to "[1, 2, 3]"; the null check comes first because
        // wrapping a null array is never attempted.
        String string = a != null ? Iterables.joinToString(ByteArrayWrapper.wrap(a), ", ", "[", "]",
            0, null, null, 56, null) : null;
        // The null string from the ternary above becomes "null", so callers always get a non-null
        // result.
        return string == null ? "null" : string;
    }

    public static String formatInts(int[] a) {
        String string = a != null ? Iterables.joinToString(IntArrayWrapper.wrap(a), ", ", "[", "]",
            0, null, null, 56, null) : null;
        return string == null ? "null" : string;
    }

    public static String formatShorts(short[] a) {
        String string = a != null ? Iterables.joinToString(ShortArrayWrapper.wrap(a), ", ", "[", "]",
            0, null, null, 56, null) : null;
        return string == null ? "null" : string;
    }

    public static String formatLongs(long[] a) {
        String string = a != null ? Iterables.joinToString(LongArrayWrapper.wrap(a), ", ", "[", "]",
            0, null, null, 56, null) : null;
        return string == null ? "null" : string;
    }

}
