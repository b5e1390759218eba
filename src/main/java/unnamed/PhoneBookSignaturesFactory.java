/*
 * A Dagger factory for PhoneBookSignatures, created through the static create method with one
 * provider for contacts permissions and one for account data. Each get() reads both providers and
 * builds a new instance, so nothing is reused between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneBookSignaturesFactory implements Factory<PhoneBookSignatures> {
  private final Provider<ContactsPermissions> capabilitiesProvider;
  private final Provider<AccountProvider> accountProviderProvider;

  private PhoneBookSignaturesFactory(Provider<ContactsPermissions> capabilitiesProvider,
      Provider<AccountProvider> accountProviderProvider) {
    this.capabilitiesProvider = capabilitiesProvider;
    this.accountProviderProvider = accountProviderProvider;
  }

  @Override
  public final PhoneBookSignatures get() {
    // The permissions provider feeds the first constructor argument and the account provider the
    // second, matching the constructor order.
    return new PhoneBookSignatures(capabilitiesProvider.get(), accountProviderProvider.get());
  }

  public static PhoneBookSignaturesFactory create(Provider<ContactsPermissions> capabilitiesProvider,
      Provider<AccountProvider> accountProviderProvider) {
    return new PhoneBookSignaturesFactory(capabilitiesProvider, accountProviderProvider);
  }
}
