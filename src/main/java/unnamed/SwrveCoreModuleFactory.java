/*
 * Supplies the Swrve configuration for dependency injection. It takes the adapter from its
 * provider and returns it as the GetSwrveConfig.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SwrveCoreModuleFactory implements Factory<GetSwrveConfig> {
  private final SwrveCoreModule module;

  private final Provider<GetSwrveConfigAdapter> implProvider;

  public SwrveCoreModuleFactory(SwrveCoreModule module,
      Provider<GetSwrveConfigAdapter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetSwrveConfig get() {
    // The adapter itself is provided as the config source.
    GetSwrveConfigAdapter impl = implProvider.get();
    // checkNotNull throws with this message if the provider yields null, so a null value is never
    // returned. The module field is not read.
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
