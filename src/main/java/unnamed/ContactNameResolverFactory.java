/*
 * Binds ContactNameResolver to the PrimaryPhoneResolver from its provider, returning that object
 * unchanged after a null check, so callers get whatever instance the provider's scope yields.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactNameResolverFactory implements Factory<ContactNameResolver> {
  private final LegacyAndroidModule module;
  private final Provider<PrimaryPhoneResolver> primaryPhoneResolverProvider;

  private ContactNameResolverFactory(LegacyAndroidModule module, Provider<PrimaryPhoneResolver> primaryPhoneResolverProvider) {
    this.module = module;
    this.primaryPhoneResolverProvider = primaryPhoneResolverProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory; it stores the
   * provider without resolving it.
   */
  public static ContactNameResolverFactory create(LegacyAndroidModule module, Provider<PrimaryPhoneResolver> primaryPhoneResolverProvider) {
    return new ContactNameResolverFactory(module, primaryPhoneResolverProvider);
  }

  @Override
  public ContactNameResolver get() {
    // A null from the provider throws NullPointerException with the message below instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        primaryPhoneResolverProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
