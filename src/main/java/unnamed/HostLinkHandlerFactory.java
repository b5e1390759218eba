package unnamed;

/**
 * Constructed only via create.
 */
public final class HostLinkHandlerFactory implements mdq<HostLinkHandler> {

  private final mlg<SecureUriValidator> flagsProvider;
  private final mlg<DeepLinkValidator> hostValidatorProvider;
  private final mlg<ProcessDeepLinkWithWebViewFallback> uriOpenerProvider;

  private HostLinkHandlerFactory(mlg<SecureUriValidator> flagsProvider, mlg<DeepLinkValidator> hostValidatorProvider, mlg<ProcessDeepLinkWithWebViewFallback> uriOpenerProvider) {
    this.flagsProvider = flagsProvider;
    this.hostValidatorProvider = hostValidatorProvider;
    this.uriOpenerProvider = uriOpenerProvider;
  }

  public static HostLinkHandlerFactory create(mlg<SecureUriValidator> flagsProvider, mlg<DeepLinkValidator> hostValidatorProvider, mlg<ProcessDeepLinkWithWebViewFallback> uriOpenerProvider) {
    return new HostLinkHandlerFactory(flagsProvider, hostValidatorProvider, uriOpenerProvider);
  }

  /**
   * Every call builds a new HostLinkHandler from values fetched from the three providers at that
   * moment; nothing is cached.
   */
  @Override
  public final HostLinkHandler get() {
    return new HostLinkHandler(flagsProvider.get(), hostValidatorProvider.get(), uriOpenerProvider.get());
  }
}
