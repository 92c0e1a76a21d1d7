/*
 * Checks that VersionInfoProvider joins library versions into one space-separated "name/version"
 * string. It does so first through a Firebase ComponentRuntime with a fixed and a context-derived
 * version, then directly from a set plus a VersionRegistry.
 */
package versioning;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionInfoProviderTest {

  @Test
  public void runtimeJoinsFixedAndContextualVersions() {
    Context context = RuntimeEnvironment.getApplication();
    // Runnable::run makes the runtime's executor do its work on the calling thread. The Context
    // component is what the contextual version reads its package name from.
    ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
        .addComponent(Component.of(context, Context.class))
        .addComponent(LibraryVersionComponent.libraryComponent("kotlin", "2.1"))
        .addComponent(LibraryVersionComponent.contextualComponent("app", Context::getPackageName))
        .addComponent(VersionInfoProvider.component())
        .build();
    String versions = runtime.get(VersionStringSource.class).getVersionString();
    // Compared as sets, so the order of the joined entries does not matter.
    assertEquals(
        new HashSet<>(Arrays.asList("kotlin/2.1", "app/" + context.getPackageName())),
        new HashSet<>(Arrays.asList(versions.split(" "))));
  }

  @Test
  public void versionStringForNoneOneAndSeveralWithAndWithoutRegistryEntries() {
    VersionRegistry registry = new VersionRegistry();
    assertEquals("", versions(registry));
    assertEquals("a/1", versions(registry, "a", "1"));
    assertEquals("a/1 b/2", versions(registry, "a", "1", "b", "2"));
    registry.registerVersion("r", "9");
    assertEquals("r/9", versions(registry));
    // Entries from the set come before those from the registry.
    assertEquals("a/1 r/9", versions(registry, "a", "1"));
    registry.registerVersion("s", "8");
    assertEquals("a/1 b/2 r/9 s/8", versions(registry, "a", "1", "b", "2"));
  }

  /**
   * Takes names and versions in pairs into an insertion-ordered set, so the expected strings can
   * fix their order; an odd count fails at i + 1.
   */
  private static String versions(VersionRegistry registry, String... namesAndVersions) {
    Set<LibraryVersion> set = new LinkedHashSet<>();
    for (int i = 0; i < namesAndVersions.length; i += 2) {
      set.add(LibraryVersion.create(namesAndVersions[i], namesAndVersions[i + 1]));
    }
    return new VersionInfoProvider(set, registry).getVersionString();
  }
}
