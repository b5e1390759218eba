/*
 * Dagger factory for ContactsProvider: get obtains a ContactsProviderImpl from the delegate
 * provider and returns it after the static method null-checks it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsProviderFactory implements Factory<ContactsProvider> {
  private Provider<ContactsProviderImpl> delegate;

  @Override
  public ContactsProvider get() {
    return provideContactsProvider(delegate.get());
  }

  /**
   * Casts the argument to ContactsProviderImpl, so any other type throws ClassCastException.
   */
  public static ContactsProvider provideContactsProvider(Object contactsProviderImpl) {
    return Preconditions.checkNotNull((ContactsProviderImpl) contactsProviderImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
