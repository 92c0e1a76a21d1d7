package res;

public final class Styles {
    /** The animation style of the floating menu's popup. */
    public static final int MENU_ANIMATION = android.R.style.Animation_Dialog;
}
