/*
 * Dagger factory that builds a new AudioEngineHolder on each get call, taking the
 * BroadcastRegistry from its provider at that moment rather than at construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioEngineHolderFactory implements Factory<AudioEngineHolder> {
  private final Provider<BroadcastRegistry> mediaEngineProvider;

  public AudioEngineHolderFactory(Provider<BroadcastRegistry> mediaEngineProvider) {
    this.mediaEngineProvider = mediaEngineProvider;
  }

  @Override
  public final AudioEngineHolder get() {
    return new AudioEngineHolder(this.mediaEngineProvider.get());
  }
}
