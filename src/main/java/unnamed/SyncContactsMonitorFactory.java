/*
 * Builds SyncContactsMonitor instances, resolving the event-listener provider and the repository
 * provider on each get().
 */
package unnamed;

import javax.inject.Provider;

public final class SyncContactsMonitorFactory implements InstanceFactory<SyncContactsMonitor> {
  private final Provider<JobEventListener> eventBusProvider;

  private final Provider<ContactOrmLiteStorage> repositoryProvider;

  private SyncContactsMonitorFactory(Provider<JobEventListener> eventBusProvider,
      Provider<ContactOrmLiteStorage> repositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncContactsMonitor get() {
    return new SyncContactsMonitor(eventBusProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that stands in for the private constructor.
   */
  public static SyncContactsMonitorFactory create(Provider<JobEventListener> eventBusProvider, Provider<ContactOrmLiteStorage> repositoryProvider) {
    return new SyncContactsMonitorFactory(eventBusProvider, repositoryProvider);
  }
}
