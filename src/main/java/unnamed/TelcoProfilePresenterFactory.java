package unnamed;

import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;

public final class TelcoProfilePresenterFactory implements mdq<TelcoProfileActionProvider> {
  private final mlg<OwnUserFilter> filterProvider;

  private final mlg<OpenTelcoProfileActionProvider> actionProvider;

  private final mlg<StartFromProfileCommandFactory> presenterDepsProvider;

  public TelcoProfilePresenterFactory(
      mlg<OwnUserFilter> filterProvider,
      mlg<OpenTelcoProfileActionProvider> actionProvider,
      mlg<StartFromProfileCommandFactory> presenterDepsProvider) {
    this.filterProvider = filterProvider;
    this.actionProvider = actionProvider;
    this.presenterDepsProvider = presenterDepsProvider;
  }

  @Override
  public TelcoProfileActionProvider get() {
    // Each call builds a new TelcoProfileActionProvider, calling get() on all three providers at
    // that moment rather than once at construction.
    return new TelcoProfileActionProvider(filterProvider.get(), actionProvider.get(),
        presenterDepsProvider.get());
  }
}
