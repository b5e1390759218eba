/*
 * Dagger factory that builds a new MediaEngineHolder on each get call, taking the
 * BroadcastRegistry from its provider at that moment rather than at construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaEngineHolderFactory implements Factory<MediaEngineHolder> {
  private final Provider<BroadcastRegistry> mediaEngineProvider;

  public MediaEngineHolderFactory(Provider<BroadcastRegistry> mediaEngineProvider) {
    this.mediaEngineProvider = mediaEngineProvider;
  }

  @Override
  public final MediaEngineHolder get() {
    return new MediaEngineHolder(this.mediaEngineProvider.get());
  }
}
