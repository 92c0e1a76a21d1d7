/*
 * Checks an analytics client under Robolectric. Values written through its setters come back from
 * its getters, and default event parameters come back as the same Bundle. Events reach a wrapped
 * measurement object only while measurement is enabled. JUnit makes a new test instance per
 * method, so each test gets its own client from the field initialisers.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.internal.measurement.v2_2;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsClientTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built with the same app id that valuesSetAreReadBack expects back from getGmpAppId.
     */
    private final AnalyticsClient client = AnalyticsClient.create(context, "1:42:android:ab", "key", "app", null);

    @Test
    public void valuesSetAreReadBack() {
        assertEquals("1:42:android:ab", client.getGmpAppId());
        assertEquals(context.getPackageName(), client.getAppId());
        client.setUserId("u7");
        client.setUserProperty("app", "level", 3L);
        // With no property name and the flag false, every user property comes back, including the
        // user_id entry made by setUserId.
        assertEquals(Map.of("user_id", "u7", "level", 3L), client.getUserProperties("app", null, false));
        // Naming a property narrows the map to that one entry.
        assertEquals(Map.of("level", 3L), client.getUserProperties("app", "level", false));
        Bundle property = new Bundle();
        client.setConditionalUserProperty("app", "vip", property);
        assertEquals(List.of(property), client.getConditionalUserProperties("app", "vip"));
        // Clearing is by name only, and the later read with a null name expects nothing left.
        client.clearConditionalUserProperty("vip");
        assertTrue(client.getConditionalUserProperties("app", null).isEmpty());
        // The Activity is only built, not taken through its lifecycle, since setCurrentScreen just
        // needs an instance.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        client.setCurrentScreen(activity, "shop", "ShopScreen");
        assertEquals("shop", client.getCurrentScreenName());
        assertEquals("ShopScreen", client.getCurrentScreenClass());
    }

    @Test
    public void defaultsAreReadWithTheReadFlagAndEventsOnlyWhileEnabled() {
        Bundle defaults = new Bundle();
        defaults.putString("mod", "3");
        client.setDefaultEventParameters(defaults);
        // An empty Bundle argument and a null one both give back the very instance stored, not an
        // equal copy.
        assertSame(defaults, client.getDefaultEventParameters(new Bundle()));
        assertSame(defaults, client.getDefaultEventParameters(null));
        // With the last flag true, getUserProperties returns the default parameters as a map
        // rather than the user properties.
        assertEquals(Map.of("mod", "3"), client.getUserProperties("app", null, true));
        // Built directly so the test holds the measurement object and can read its recorded
        // events.
        v2_2 measurement = v2_2.t(context, "1:42:android:ab", "key", "app", null);
        AnalyticsClient wrapped = new AnalyticsClient(measurement);
        wrapped.setMeasurementEnabled(false);
        wrapped.logEvent("app", "lost", null);
        wrapped.setMeasurementEnabled(true);
        wrapped.logEvent("app", "unlock", defaults);
        // Each event is recorded as the list of the three logEvent arguments, and only the one
        // logged while enabled is there.
        assertEquals(List.of(List.of("app", "unlock", defaults)), measurement.events);
    }
}
