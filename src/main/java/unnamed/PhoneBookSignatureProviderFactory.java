package unnamed;

/**
 * Creates a new PhoneBookSignatureProvider on each get(). The five providers are passed through in
 * constructor order.
 */
public final class PhoneBookSignatureProviderFactory implements mdq<PhoneBookSignatureProvider> {

  private final mlg<ContactsPermissions> featureFlagsProvider;

  private final mlg<AndroidNativeContactsRepository> contactRepositoryProvider;

  private final mlg<PhoneBookRepository> sessionProviderProvider;

  private final mlg<ContactsCache> phoneBookStoreProvider;

  private final mlg<ContactSignatures> signatureEncoderProvider;

  private PhoneBookSignatureProviderFactory(
      mlg<ContactsPermissions> featureFlagsProvider,
      mlg<AndroidNativeContactsRepository> contactRepositoryProvider,
      mlg<PhoneBookRepository> sessionProviderProvider,
      mlg<ContactsCache> phoneBookStoreProvider,
      mlg<ContactSignatures> signatureEncoderProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.phoneBookStoreProvider = phoneBookStoreProvider;
    this.signatureEncoderProvider = signatureEncoderProvider;
  }

  /**
   * Argument order must match the constructor order, since several parameters could be mistaken
   * for one another.
   */
  public static PhoneBookSignatureProviderFactory create(
      mlg<ContactsPermissions> featureFlagsProvider,
      mlg<AndroidNativeContactsRepository> contactRepositoryProvider,
      mlg<PhoneBookRepository> sessionProviderProvider,
      mlg<ContactsCache> phoneBookStoreProvider,
      mlg<ContactSignatures> signatureEncoderProvider) {
    return new PhoneBookSignatureProviderFactory(
        featureFlagsProvider,
        contactRepositoryProvider,
        sessionProviderProvider,
        phoneBookStoreProvider,
        signatureEncoderProvider);
  }

  /**
   * Each call resolves all providers and returns a fresh instance.
   */
  @Override
  public final PhoneBookSignatureProvider get() {
    return new PhoneBookSignatureProvider(
        featureFlagsProvider.get(),
        contactRepositoryProvider.get(),
        sessionProviderProvider.get(),
        phoneBookStoreProvider.get(),
        signatureEncoderProvider.get());
  }
}
