/*
 * Dagger provider that binds ContactProfileLoader to a ContactProfileLoaderTask taken from the
 * task provider. get() throws NullPointerException if that provider yields null, because the
 * binding is not nullable.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactProfileLoaderProvider implements Factory<ContactProfileLoader> {
  private final ContactProfileLoaderModule module;

  private final Provider<ContactProfileLoaderTask> loaderTaskProvider;

  public ContactProfileLoaderProvider(ContactProfileLoaderModule module, Provider<ContactProfileLoaderTask> loaderTaskProvider) {
    this.module = module;
    this.loaderTaskProvider = loaderTaskProvider;
  }

  @Override
  public final ContactProfileLoader get() {
    return Preconditions.checkNotNull(loaderTaskProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
