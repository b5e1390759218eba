package unnamed;

/**
 * The constructor is private, so instances come from create(). Each get() returns a new
 * PromiseConfigHolder.
 */
public final class PromiseConfigHolder_Factory implements mdq<PromiseConfigHolder> {

  private final mlg<SyncDispatcher> componentProvider;

  private PromiseConfigHolder_Factory(mlg<SyncDispatcher> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public PromiseConfigHolder get() {
    return new PromiseConfigHolder(componentProvider.get());
  }

  public static PromiseConfigHolder_Factory create(mlg<SyncDispatcher> componentProvider) {
    return new PromiseConfigHolder_Factory(componentProvider);
  }

}
