/*
 * Creates an AudioMessageApiClientImpl on each get(), passing it the Neo the provider returns at
 * that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.neo.core.Neo;

public final class AudioMessageApiClientImplFactory implements Factory<AudioMessageApiClientImpl> {
  private final Provider<Neo> neoProvider;

  private AudioMessageApiClientImplFactory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  /**
   * Only stores the provider; no Neo is resolved until get() is called.
   */
  public static AudioMessageApiClientImplFactory create(Provider<Neo> neoProvider) {
    return new AudioMessageApiClientImplFactory(neoProvider);
  }

  @Override
  public AudioMessageApiClientImpl get() {
    return new AudioMessageApiClientImpl(neoProvider.get());
  }
}
