/*
 * Creates a PauseCallbackImpl on each get() around the AudioPlayer that the provider returns at
 * that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;

public final class PauseCallbackImplFactory implements Factory<PauseCallbackImpl> {
  private final Provider<AudioPlayer> playerProvider;

  private PauseCallbackImplFactory(Provider<AudioPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static PauseCallbackImplFactory create(Provider<AudioPlayer> playerProvider) {
    return new PauseCallbackImplFactory(playerProvider);
  }

  @Override
  public PauseCallbackImpl get() {
    // The constructor accepts a null player, and PauseCallbackImpl then skips pausing.
    return new PauseCallbackImpl(playerProvider.get());
  }
}
