package unnamed;

import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;

public final class OpenTelcoProfileActionProviderFactory
    implements mdq<OpenTelcoProfileActionProvider> {
  private final mlg<TelcoProfileIdFactory> profileProvider;
  private final mlg<TelcoProfileStatisticsClient> originActionsProvider;

  public OpenTelcoProfileActionProviderFactory(
      mlg<TelcoProfileIdFactory> profileProvider,
      mlg<TelcoProfileStatisticsClient> originActionsProvider) {
    this.profileProvider = profileProvider;
    this.originActionsProvider = originActionsProvider;
  }

  @Override
  public OpenTelcoProfileActionProvider get() {
    // Each call builds a new provider from the current get() results of both injected providers.
    return new OpenTelcoProfileActionProvider(profileProvider.get(),
        originActionsProvider.get());
  }
}
