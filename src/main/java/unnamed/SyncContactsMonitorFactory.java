package unnamed;

/**
 * Each get() builds a new monitor, and both dependencies are resolved at that call.
 */
public final class SyncContactsMonitorFactory implements InstanceFactory<SyncContactsMonitor> {
  private final InstanceProvider<JobEventListener> eventBusProvider;

  private final InstanceProvider<ContactOrmLiteStorage> repositoryProvider;

  private SyncContactsMonitorFactory(InstanceProvider<JobEventListener> eventBusProvider,
      InstanceProvider<ContactOrmLiteStorage> repositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncContactsMonitor get() {
    return new SyncContactsMonitor(eventBusProvider.get(), repositoryProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private.
   */
  public static SyncContactsMonitorFactory create(InstanceProvider<JobEventListener> eventBusProvider, InstanceProvider<ContactOrmLiteStorage> repositoryProvider) {
    return new SyncContactsMonitorFactory(eventBusProvider, repositoryProvider);
  }
}
