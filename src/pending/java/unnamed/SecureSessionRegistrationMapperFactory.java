package unnamed;

/**
 * The constructor is private, so use create(). Each get() builds a new mapper around the current
 * token source.
 */
public final class SecureSessionRegistrationMapperFactory implements mdq<SecureSessionRegistrationMapper> {
  private final mlg<HeadsetStateManager> tokenSourceProvider;

  private SecureSessionRegistrationMapperFactory(
      mlg<HeadsetStateManager> tokenSourceProvider) {
    this.tokenSourceProvider = tokenSourceProvider;
  }

  @Override
  public SecureSessionRegistrationMapper get() {
    return new SecureSessionRegistrationMapper(tokenSourceProvider.get());
  }

  public static SecureSessionRegistrationMapperFactory create(
      mlg<HeadsetStateManager> tokenSourceProvider) {
    return new SecureSessionRegistrationMapperFactory(tokenSourceProvider);
  }
}
