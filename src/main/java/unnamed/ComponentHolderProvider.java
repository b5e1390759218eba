/*
 * Supplies ComponentHolder by returning the AppComponent from its provider, the type
 * AppComponentProvider builds, so one component object answers for both types. A null component
 * makes get() throw NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentHolderProvider implements Factory<ComponentHolder> {
  private final LegacyAndroidModule module;

  private final Provider<AppComponent> provider;

  private ComponentHolderProvider(LegacyAndroidModule module, Provider<AppComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Only way to create this factory; the constructor is private.
   */
  public static ComponentHolderProvider create(LegacyAndroidModule module, Provider<AppComponent> provider) {
    return new ComponentHolderProvider(module, provider);
  }

  @Override
  public final ComponentHolder get() {
    return Preconditions.checkNotNull(provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
