/*
 * Builds a Task from a TaskFactory and the Configuration provider.
 */
package tasks;

import core.Configuration;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskProvider implements Factory<Task> {
  private final Provider<TaskFactory> factoryProvider;

  private final Provider<Configuration> configProvider;

  public TaskProvider(
      Provider<TaskFactory> factoryProvider, Provider<Configuration> configProvider) {
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
  }

  public static TaskProvider create(
      Provider<TaskFactory> factoryProvider, Provider<Configuration> configProvider) {
    return new TaskProvider(factoryProvider, configProvider);
  }

  public static Task newInstance(TaskFactory factory, Provider<Configuration> configProvider) {
    return new Task(factory, configProvider);
  }

  @Override
  public Task get() {
    // Resolves factoryProvider immediately but hands configProvider itself to Task, without
    // calling its get, so no Configuration is obtained while this method runs; each call yields a
    // new Task.
    return newInstance(factoryProvider.get(), configProvider);
  }
}
