/*
 * Dagger factory for the session mapper, created only through the static create method. Each get
 * asks the provider for a token source and builds a new mapper around it, so no mapper is shared
 * between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureSessionRegistrationMapperFactory implements Factory<SecureSessionRegistrationMapper> {
  private final Provider<PushBL> tokenSourceProvider;

  private SecureSessionRegistrationMapperFactory(
      Provider<PushBL> tokenSourceProvider) {
    this.tokenSourceProvider = tokenSourceProvider;
  }

  @Override
  public SecureSessionRegistrationMapper get() {
    return new SecureSessionRegistrationMapper(tokenSourceProvider.get());
  }

  public static SecureSessionRegistrationMapperFactory create(
      Provider<PushBL> tokenSourceProvider) {
    return new SecureSessionRegistrationMapperFactory(tokenSourceProvider);
  }
}
