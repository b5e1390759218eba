/*
 * Single shared factory; each get creates a new VoipServiceConnection, reaching its
 * package-private constructor from the same package.
 */
package unnamed;

import dagger.internal.Factory;

public final class VoipServiceConnectionFactory implements Factory<VoipServiceConnection> {
  public static VoipServiceConnectionFactory getInstance() {
    return INSTANCE;
  }

  private static final VoipServiceConnectionFactory INSTANCE = new VoipServiceConnectionFactory();

  @Override
  public VoipServiceConnection get() {
    return new VoipServiceConnection();
  }
}
