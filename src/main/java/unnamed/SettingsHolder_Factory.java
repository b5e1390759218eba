/*
 * Dagger factory where each get() builds a new SettingsHolder around the ReportDispatcher its
 * provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsHolder_Factory implements Factory<SettingsHolder> {

  private final Provider<ReportDispatcher> componentProvider;

  public SettingsHolder_Factory(Provider<ReportDispatcher> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public SettingsHolder get() {
    return new SettingsHolder(componentProvider.get());
  }

}
