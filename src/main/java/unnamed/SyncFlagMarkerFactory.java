/*
 * Dagger factory that builds a new SyncFlagMarker on each get() from its provider's
 * ContactsSyncWriter; create() is the only way to obtain it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncFlagMarkerFactory implements Factory<SyncFlagMarker> {
  private final Provider<ContactsSyncWriter> syncWriterProvider;

  private SyncFlagMarkerFactory(Provider<ContactsSyncWriter> syncWriterProvider) {
    this.syncWriterProvider = syncWriterProvider;
  }

  @Override public SyncFlagMarker get() {
    return new SyncFlagMarker(syncWriterProvider.get());
  }

  public static SyncFlagMarkerFactory create(Provider<ContactsSyncWriter> syncWriterProvider) {
    return new SyncFlagMarkerFactory(syncWriterProvider);
  }
}
