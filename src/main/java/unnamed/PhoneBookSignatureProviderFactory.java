/*
 * Dagger factory for PhoneBookSignatureProvider that keeps one provider per dependency and
 * resolves them all on every get, returning a new instance each time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneBookSignatureProviderFactory implements Factory<PhoneBookSignatureProvider> {

  /**
   * Providers are held unresolved; nothing is fetched until get runs.
   */
  private final Provider<ContactsPermissions> featureFlagsProvider;

  private final Provider<AndroidNativeContactsRepository> contactRepositoryProvider;

  private final Provider<PhoneBookRepository> sessionProviderProvider;

  private final Provider<ContactsCache> phoneBookStoreProvider;

  private final Provider<ContactSignatures> signatureEncoderProvider;

  /**
   * Private, so instances come only from create.
   */
  private PhoneBookSignatureProviderFactory(
      Provider<ContactsPermissions> featureFlagsProvider,
      Provider<AndroidNativeContactsRepository> contactRepositoryProvider,
      Provider<PhoneBookRepository> sessionProviderProvider,
      Provider<ContactsCache> phoneBookStoreProvider,
      Provider<ContactSignatures> signatureEncoderProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.phoneBookStoreProvider = phoneBookStoreProvider;
    this.signatureEncoderProvider = signatureEncoderProvider;
  }

  /**
   * Public creator standing in for the private constructor; its parameter order matches the
   * provider's constructor.
   */
  public static PhoneBookSignatureProviderFactory create(
      Provider<ContactsPermissions> featureFlagsProvider,
      Provider<AndroidNativeContactsRepository> contactRepositoryProvider,
      Provider<PhoneBookRepository> sessionProviderProvider,
      Provider<ContactsCache> phoneBookStoreProvider,
      Provider<ContactSignatures> signatureEncoderProvider) {
    return new PhoneBookSignatureProviderFactory(
        featureFlagsProvider,
        contactRepositoryProvider,
        sessionProviderProvider,
        phoneBookStoreProvider,
        signatureEncoderProvider);
  }

  @Override
  public final PhoneBookSignatureProvider get() {
    // Order follows the provider's constructor: permissions, device contacts, session phone book,
    // cache, signatures; a change to that constructor must be mirrored here and in create.
    return new PhoneBookSignatureProvider(
        featureFlagsProvider.get(),
        contactRepositoryProvider.get(),
        sessionProviderProvider.get(),
        phoneBookStoreProvider.get(),
        signatureEncoderProvider.get());
  }
}
