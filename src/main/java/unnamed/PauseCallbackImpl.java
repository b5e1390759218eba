/*
 * Pauses the injected AudioPlayer when told to pause. Unpausing does nothing, and a null player is
 * ignored.
 */
package unnamed;

import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;

public final class PauseCallbackImpl implements PauseCallback {

  private final AudioPlayer player;

  PauseCallbackImpl(AudioPlayer player) {
    this.player = player;
  }

  @Override public final void setPaused(boolean isPaused) {
    if (isPaused && player != null) {
      player.pause("dummyKey");
    }
  }
}
