/*
 * Public entry point for formatting primitive arrays; each method passes its array unchanged to
 * the package-private ArrayFormatterBase, so a null array likewise yields "null".
 */
package arrayformat;

public final class ArrayFormatter extends ArrayFormatterBase {

    public static String formatBytes(byte[] a) {
        return ArrayFormatterBase.formatBytes(a);
    }

    public static String formatInts(int[] a) {
        return ArrayFormatterBase.formatInts(a);
    }

    public static String formatShorts(short[] a) {
        return ArrayFormatterBase.formatShorts(a);
    }

    public static String formatLongs(long[] a) {
        return ArrayFormatterBase.formatLongs(a);
    }

}
