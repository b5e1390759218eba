package unnamed;

/**
 * Each get() builds a new SettingsHolder from the provider's current dispatcher.
 */
public final class SettingsHolder_Factory implements mdq<SettingsHolder> {

  private final mlg<ReportDispatcher> componentProvider;

  public SettingsHolder_Factory(mlg<ReportDispatcher> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public SettingsHolder get() {
    return new SettingsHolder(componentProvider.get());
  }

}
