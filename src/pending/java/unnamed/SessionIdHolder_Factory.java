package unnamed;

/**
 * Each get() builds a new SessionIdHolder around the dispatcher the provider currently returns.
 */
public final class SessionIdHolder_Factory implements mdq<SessionIdHolder> {

  private final mlg<DeviceUpdateDispatcher> componentProvider;

  public SessionIdHolder_Factory(mlg<DeviceUpdateDispatcher> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public SessionIdHolder get() {
    return new SessionIdHolder(componentProvider.get());
  }

}
