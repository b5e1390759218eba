/*
 * Dagger factory that builds a new PimConfigHandler on each get(), taking the ContactsSyncWriter
 * from its provider at that moment; the private constructor leaves create() as the only way to
 * obtain it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PimConfigHandlerFactory implements Factory<PimConfigHandler> {
  private final Provider<ContactsSyncWriter> syncWriterProvider;

  private PimConfigHandlerFactory(Provider<ContactsSyncWriter> syncWriterProvider) {
    this.syncWriterProvider = syncWriterProvider;
  }

  @Override public PimConfigHandler get() {
    return new PimConfigHandler(syncWriterProvider.get());
  }

  public static PimConfigHandlerFactory create(Provider<ContactsSyncWriter> syncWriterProvider) {
    return new PimConfigHandlerFactory(syncWriterProvider);
  }
}
