package res;

/**
 * Default sizes, in pixels.
 */
public final class Dimens {
    /**
     * Raw pixels; scale by display density where dp is meant.
     */
    public static final int BUTTON_WIDTH = 56;
    public static final int BUTTON_HEIGHT = 56;
}
