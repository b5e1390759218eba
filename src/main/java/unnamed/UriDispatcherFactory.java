package unnamed;

public final class UriDispatcherFactory implements mdq<UriDispatcher> {

  private final mlg<HostLinkHandler> hostHandlerProvider;
  private final mlg<ActivityUriHandler> activityHandlerProvider;

  private UriDispatcherFactory(mlg<HostLinkHandler> hostHandlerProvider,
                               mlg<ActivityUriHandler> activityHandlerProvider) {
    this.hostHandlerProvider = hostHandlerProvider;
    this.activityHandlerProvider = activityHandlerProvider;
  }

  public static UriDispatcherFactory create(mlg<HostLinkHandler> hostHandlerProvider,
                                            mlg<ActivityUriHandler> activityHandlerProvider) {
    return new UriDispatcherFactory(hostHandlerProvider, activityHandlerProvider);
  }

  /**
   * Each call builds a new UriDispatcher with handlers fetched from both providers; dispatchers
   * share no handler list.
   */
  @Override
  public final UriDispatcher get() {
    return new UriDispatcher(hostHandlerProvider.get(), activityHandlerProvider.get());
  }
}
