/*
 * Checks that BundleMapper turns a map of byte arrays into a Bundle and back with keys and
 * contents unchanged. Entries of other types are dropped on the way back, and a null Bundle gives
 * an empty map.
 */
package app.bundle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleMapperTest {

    @Test
    public void mapGoesThroughBundleAndBack() {
        Map<String, byte[]> input = new HashMap<>();
        input.put("a", new byte[] {1, 2});
        // An empty array must come back as an empty array, not be dropped or turned to null.
        input.put("b", new byte[0]);
        Map<String, byte[]> output = BundleMapper.toByteArrayMap(BundleMapper.toBundle(input));
        assertEquals(input.keySet(), output.keySet());
        assertArrayEquals(new byte[] {1, 2}, output.get("a"));
        assertArrayEquals(new byte[0], output.get("b"));
    }

    @Test
    public void valuesOfOtherTypesAndNullBundlesGiveNothing() {
        Bundle bundle = new Bundle();
        bundle.putString("text", "x");
        bundle.putByteArray("bytes", new byte[] {7});
        // Only the byte array counts, and the string entry is skipped.
        assertEquals(1, BundleMapper.toByteArrayMap(bundle).size());
        assertTrue(BundleMapper.toByteArrayMap(null).isEmpty());
    }
}
