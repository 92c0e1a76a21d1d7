// Stands in for the Google Mobile Ads SDK's clock: the current time in milliseconds.
package y2;

public final class r_2 {
    private static final r_2 CLOCK = new r_2();

    public static r_2 b() {
        return CLOCK;
    }

    public final long a() {
        return System.currentTimeMillis();
    }
}
