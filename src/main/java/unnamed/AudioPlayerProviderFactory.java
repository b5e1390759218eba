/*
 * Exposes the AudioPlayer interface by returning the AudioPlayerImpl from its provider, and fails
 * fast if that provider yields null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;

public final class AudioPlayerProviderFactory implements Factory<AudioPlayer> {
  private final AudioModule module;

  private final Provider<AudioPlayerImpl> audioPlayerImplProvider;

  private AudioPlayerProviderFactory(AudioModule module,
      Provider<AudioPlayerImpl> audioPlayerImplProvider) {
    this.module = module;
    this.audioPlayerImplProvider = audioPlayerImplProvider;
  }

  public static AudioPlayerProviderFactory create(
      AudioModule module,
      Provider<AudioPlayerImpl> audioPlayerImplProvider) {
    return new AudioPlayerProviderFactory(module, audioPlayerImplProvider);
  }

  @Override
  public AudioPlayer get() {
    // checkNotNull throws NullPointerException with this message when the value is null. Otherwise
    // it returns the value unchanged, so callers receive the implementation typed as AudioPlayer.
    return Preconditions.checkNotNull(
        audioPlayerImplProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
