/*
 * Checks that each Task from TaskProvider gets a new factory from TaskFactoryProvider and the
 * configuration provider object exactly as passed.
 */
package tasks;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import core.Configuration;
import javax.inject.Provider;
import org.junit.Test;

public class TaskProviderTest {

  @Test
  public void eachTaskGetsAFreshFactoryAndTheConfigurationProviderAsGiven() {
    Provider<Configuration> configProvider = Configuration::new;
    TaskProvider provider = TaskProvider.create(TaskFactoryProvider.getInstance(), configProvider);
    Task first = provider.get();
    Task second = provider.get();
    assertSame(configProvider, first.configProvider);
    assertNotSame(first.factory, second.factory);
  }

  @Test
  public void defaultRequestFactoryGivesARequestWhoseCancelDoesNothing() {
    // Passes if cancel on the default factory's request returns without throwing, even with a null
    // first argument.
    RequestFactory.DEFAULT.create(null, "view", new RequestParams()).cancel();
  }
}
