/*
 * Shows a PopupMenu at whichever view is clicked once the listener from getOnClickListener is
 * attached to it. Each click builds a fresh popup with menuGravity, lets the optional MenuListener
 * fill it in onPrepare before display and notifies onShow afterwards, then keeps it in menu.
 * setListener and setGravity return this so calls can be chained after construction. The
 * constructors store the context, anchor, container and button size, and start the remaining
 * settings at fixed defaults.
 */
package floatingmenu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import res.Dimens;
import res.Styles;

public class FloatingMenu {
    private int gravity;
    private int menuGravity;
    private int offset;
    private int alpha;

    private int animationStyle;
    private final Context context;
    private final View anchor;
    private final ViewGroup container;

    private MenuListener listener;

    /**
     * Set only after a popup has been shown, so it refers to the popup from the latest click.
     */
    private PopupMenu menu;

    private View[] items;
    private View[] subItems;

    private final int buttonWidth;
    private final int buttonHeight;

    private boolean expanded;

    /**
     * Uses the default button size from Dimens for both width and height.
     */
    public FloatingMenu(Context context, View view, ViewGroup viewGroup) {
        this(context, view, viewGroup, Dimens.BUTTON_WIDTH, Dimens.BUTTON_HEIGHT);
    }

    /**
     * Instantiates a new FloatingMenu.
     * @param context
     *             The Context of this FloatingMenu
     * @param view
     *             The anchor view
     * @param viewGroup
     *             The container ViewGroup
     * @param width
     *             The width of the button
     * @param height
     *             The height of the button
     */
    public FloatingMenu(Context context, View view, ViewGroup viewGroup, int width, int height) {
        // Alpha 0xff means fully opaque.
        gravity = Gravity.TOP | Gravity.LEFT;
        offset = -1;
        alpha = 0xff;
        menuGravity = Gravity.BOTTOM | Gravity.LEFT;
        animationStyle = Styles.MENU_ANIMATION;
        items = null;
        subItems = null;
        expanded = false;

        this.context = context;
        anchor = view;
        container = viewGroup;
        buttonWidth = width;
        buttonHeight= height;
    }

    /**
     * The popup takes its context from the clicked view, not from the stored context field.
     * onPrepare must run before show so the listener can add or change items before the menu
     * appears; with no listener both callbacks are skipped.
     */
    private void showMenu(View view) {
        PopupMenu popup = new PopupMenu(view.getContext(), view, menuGravity);
        if (listener != null) {
            listener.onPrepare(popup);
        }
        popup.show();
        if (listener != null) {
            listener.onShow();
        }
        menu = popup;
    }

    /**
     * Each click on a view using this listener opens a new popup anchored to that view.
     */
    public View.OnClickListener getOnClickListener() {
        return view -> showMenu(view);
    }

    public FloatingMenu setListener(final MenuListener listener) {
        this.listener = listener;
        return this;
    }

    public FloatingMenu setGravity(int i) {
        gravity = i;
        return this;
    }

    public interface MenuListener {
        void onShow();

        void onPrepare(PopupMenu popup);

        /**
         * Gives onShow an empty body, so a subclass only has to implement onPrepare.
         */
        abstract class EmptyMenuListener implements MenuListener {
            @Override
            public void onShow() {}
        }
    }
}
