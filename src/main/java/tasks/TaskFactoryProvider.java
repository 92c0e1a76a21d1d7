/*
 * Supplies TaskFactory instances: the JVM creates the single provider object on first access to
 * Holder, and every get builds a new TaskFactory.
 */
package tasks;

import dagger.internal.Factory;

public final class TaskFactoryProvider implements Factory<TaskFactory> {

  public static TaskFactoryProvider getInstance() {
    return TaskFactoryProvider.Holder.INSTANCE;
  }

  public static TaskFactory newInstance() {
    return new TaskFactory();
  }

  @Override
  public TaskFactory get() {
    return newInstance();
  }

  private static final class Holder {
    private static final TaskFactoryProvider INSTANCE = new TaskFactoryProvider();
  }

}
