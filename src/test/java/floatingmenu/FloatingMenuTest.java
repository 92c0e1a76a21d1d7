/*
 * Builds a FloatingMenu inside a Robolectric activity and fires its click listener. It then checks
 * that the listener's onPrepare runs before onShow and that a popup window ends up showing.
 */
package floatingmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.PopupMenu;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;


@RunWith(RobolectricTestRunner.class)
public class FloatingMenuTest {

    @Test
    public void clickPreparesThenShowsAPopup() {
        // setup() takes the activity through create, start and resume before any view is made.
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        View clicked = new View(context);
        List<String> calls = new ArrayList<>();
        FloatingMenu menu = new FloatingMenu(context, new View(context), new FrameLayout(context))
            .setListener(new FloatingMenu.MenuListener() {
                @Override
                public void onShow() {
                    calls.add("show");
                }

                @Override
                public void onPrepare(PopupMenu popup) {
                    popup.getMenu().add("Item");
                    calls.add("prepare");
                }
            });
        menu.getOnClickListener().onClick(clicked);
        assertEquals(List.of("prepare", "show"), calls);
        // Robolectric's shadow application tracks the latest popup window, so this proves the
        // click opened a real popup and did not merely call onShow.
        assertTrue(shadowOf(context.getApplication()).getLatestPopupWindow().isShowing());
    }
}
