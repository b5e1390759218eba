package unnamed;

/**
 * Each get() wraps a dispatcher taken fresh from the provider in a new SessionHolder.
 */
public final class SessionHolder_Factory implements mdq<SessionHolder> {

  private final mlg<UpdateDispatcher> componentProvider;

  public SessionHolder_Factory(mlg<UpdateDispatcher> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public SessionHolder get() {
    return new SessionHolder(componentProvider.get());
  }

}
