/*
 * Holds a TaskFactory and a Configuration Provider in public final fields; the provider is only
 * stored here, never called.
 */
package tasks;

import core.Configuration;
import javax.inject.Provider;

public final class Task {
  public final TaskFactory factory;
  public final Provider<Configuration> configProvider;

  public Task(TaskFactory factory, Provider<Configuration> configProvider) {
    this.factory = factory;
    this.configProvider = configProvider;
  }
}
