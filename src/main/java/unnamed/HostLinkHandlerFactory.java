/*
 * Dagger factory for HostLinkHandler. It stores three providers, one each for the secure host
 * validator, the deep link validator and the opener with its web view fallback. Each get call
 * builds a new handler from the current provider values. The package-private handler constructor
 * is reachable because this factory is in the same package.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HostLinkHandlerFactory implements Factory<HostLinkHandler> {

  private final Provider<SecureUriValidator> flagsProvider;
  private final Provider<DeepLinkValidator> hostValidatorProvider;
  private final Provider<ProcessDeepLinkWithWebViewFallback> uriOpenerProvider;

  private HostLinkHandlerFactory(Provider<SecureUriValidator> flagsProvider, Provider<DeepLinkValidator> hostValidatorProvider, Provider<ProcessDeepLinkWithWebViewFallback> uriOpenerProvider) {
    this.flagsProvider = flagsProvider;
    this.hostValidatorProvider = hostValidatorProvider;
    this.uriOpenerProvider = uriOpenerProvider;
  }

  public static HostLinkHandlerFactory create(Provider<SecureUriValidator> flagsProvider, Provider<DeepLinkValidator> hostValidatorProvider, Provider<ProcessDeepLinkWithWebViewFallback> uriOpenerProvider) {
    return new HostLinkHandlerFactory(flagsProvider, hostValidatorProvider, uriOpenerProvider);
  }

  @Override
  public final HostLinkHandler get() {
    // The providers are queried in constructor argument order on every call, and nothing is reused
    // between calls.
    return new HostLinkHandler(flagsProvider.get(), hostValidatorProvider.get(), uriOpenerProvider.get());
  }
}
