/*
 * Binds ResourceWrapper to the ResourcesWrapper from its provider, returning that object unchanged
 * after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceWrapperFactory implements Factory<ResourceWrapper> {
  private final LegacyAndroidModule module;
  private final Provider<ResourcesWrapper> resourcesWrapperProvider;

    public ResourceWrapperFactory(LegacyAndroidModule module, Provider<ResourcesWrapper> resourcesWrapperProvider) {
    this.module = module;
    this.resourcesWrapperProvider = resourcesWrapperProvider;
  }

  @Override
  public ResourceWrapper get() {
    // Resolved on each get; a null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        resourcesWrapperProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
