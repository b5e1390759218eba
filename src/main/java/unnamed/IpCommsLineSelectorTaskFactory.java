/*
 * Dagger factory that creates an IpCommsLineSelectorTask with the TaskRunner from its provider. It
 * is built through create() because the constructor is private, and each get() returns a new task.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IpCommsLineSelectorTaskFactory implements Factory<IpCommsLineSelectorTask> {
  private final Provider<TaskRunner> jobDispatcherProvider;

  private IpCommsLineSelectorTaskFactory(Provider<TaskRunner> jobDispatcherProvider) {
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  public static IpCommsLineSelectorTaskFactory create(Provider<TaskRunner> jobDispatcherProvider) {
    return new IpCommsLineSelectorTaskFactory(jobDispatcherProvider);
  }

  @Override
  public final IpCommsLineSelectorTask get() {
    return new IpCommsLineSelectorTask(jobDispatcherProvider.get());
  }
}
