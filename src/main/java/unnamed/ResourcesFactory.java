/*
 * Supplies Android Resources by resolving the Context from its provider on each get and returning
 * that context's getResources.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.content.res.Resources;

public final class ResourcesFactory implements Factory<Resources> {
  private final LegacyAndroidModule module;
  private final Provider<Context> contextProvider;

  private ResourcesFactory(LegacyAndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory; it stores the
   * provider.
   */
  public static ResourcesFactory create(LegacyAndroidModule module, Provider<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }

  @Override
  public Resources get() {
    // The result reflects whichever Context the provider returns at that moment; a null Resources
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        contextProvider.get().getResources(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
