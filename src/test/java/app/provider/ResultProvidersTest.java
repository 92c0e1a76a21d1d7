/*
 * Checks three providers built from Provider lambdas that log every call into calls. Each get asks
 * the dependency providers again rather than caching. The combined and merged providers ask
 * primary before secondary.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import dependency.PrimaryDependency;
import dependency.SecondaryDependency;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.inject.Provider;
import org.junit.Test;

public class ResultProvidersTest {
  /**
   * Shared call log, which starts empty in each test because JUnit builds a new instance per test
   * method.
   */
  private final List<String> calls = new ArrayList<>();
  private final Provider<PrimaryDependency> primary =
      () -> { calls.add("primary"); return new PrimaryDependency(); };
  private final Provider<SecondaryDependency> secondary =
      () -> { calls.add("secondary"); return new SecondaryDependency(); };

  @Test
  public void combinedResultTakesFreshDependenciesPrimaryFirst() {
    CombinedResultProvider provider = CombinedResultProvider.create(primary, secondary);
    assertNotSame(provider.get().secondary, provider.get().secondary);
    // Two gets give four calls in strict primary, secondary order, so no result is cached.
    assertEquals(Arrays.asList("primary", "secondary", "primary", "secondary"), calls);
  }

  @Test
  public void mergedResultTakesFreshDependenciesPrimaryFirst() {
    MergedResultProvider provider = MergedResultProvider.create(primary, secondary);
    assertNotSame(provider.get().primary, provider.get().primary);
    assertEquals(Arrays.asList("primary", "secondary", "primary", "secondary"), calls);
  }

  @Test
  public void singleResultTakesAFreshDependency() {
    SingleResultProvider provider = SingleResultProvider.create(primary);
    assertNotSame(provider.get().primary, provider.get().primary);
    assertEquals(Arrays.asList("primary", "primary"), calls);
  }
}
