package unnamed;

public final class DeepLinkValidatorFactory implements mdq<DeepLinkValidator> {

  private final mlg<DeepLinkHandler> resourceProviderProvider;

  private DeepLinkValidatorFactory(mlg<DeepLinkHandler> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static DeepLinkValidatorFactory create(mlg<DeepLinkHandler> resourceProviderProvider) {
    return new DeepLinkValidatorFactory(resourceProviderProvider);
  }

  /**
   * Each call returns a new DeepLinkValidator around the provider's current DeepLinkHandler.
   */
  @Override
  public final DeepLinkValidator get() {
    return new DeepLinkValidator(resourceProviderProvider.get());
  }
}
