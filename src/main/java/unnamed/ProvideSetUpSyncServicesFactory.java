/*
 * Supplies the SetUpSyncServices binding: get() asks its provider for a DefaultSetUpSyncServices
 * and hands it back, typed as SetUpSyncServices, through provideSetUpSyncServices. That method
 * throws NullPointerException with its message instead of returning null.
 */
package unnamed;

import com.elrefen.messenger.service.usecase.DefaultSetUpSyncServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSetUpSyncServicesFactory implements Factory<SetUpSyncServices> {
  private Provider<DefaultSetUpSyncServices> defaultSetUpSyncServicesProvider;

  public ProvideSetUpSyncServicesFactory(Provider<DefaultSetUpSyncServices> defaultSetUpSyncServicesProvider) {
    this.defaultSetUpSyncServicesProvider = defaultSetUpSyncServicesProvider;
  }

  /**
   * Static, so it can be called without a factory instance; get() is one caller.
   */
  public static SetUpSyncServices provideSetUpSyncServices(DefaultSetUpSyncServices defaultSetUpSyncServices) {
    return Preconditions.checkNotNull(defaultSetUpSyncServices, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SetUpSyncServices get() {
    return provideSetUpSyncServices(defaultSetUpSyncServicesProvider.get());
  }
}
