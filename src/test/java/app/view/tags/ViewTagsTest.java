/*
 * Checks that ViewTagsKt.bindTag stores an owner on a View under R.id.tag_owner and that binding
 * null clears it.
 */
package app.view.tags;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import com.veltetec.minecraft.girlfriend.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTagsTest {

    @Test
    public void tagIsReadBackAndOverwrittenWithNull() {
        View view = new View(RuntimeEnvironment.getApplication());
        TagOwner owner = new TagOwner() {};
        ViewTagsKt.bindTag(view, owner);
        assertSame(owner, view.getTag(R.id.tag_owner));
        // Passing null overwrites the tag rather than leaving the old owner in place.
        ViewTagsKt.bindTag(view, null);
        assertNull(view.getTag(R.id.tag_owner));
    }
}
