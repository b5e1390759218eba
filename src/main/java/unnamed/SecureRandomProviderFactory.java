/*
 * Dependency-free Dagger factory shared as one static instance; each get call still returns a new
 * SecureRandomProvider.
 */
package unnamed;

import dagger.internal.Factory;

public final class SecureRandomProviderFactory implements Factory<SecureRandomProvider> {
  private static final SecureRandomProviderFactory INSTANCE = new SecureRandomProviderFactory();

  public static SecureRandomProviderFactory create() {
    return INSTANCE;
  }

  @Override
  public SecureRandomProvider get() {
    return new SecureRandomProvider();
  }
}
