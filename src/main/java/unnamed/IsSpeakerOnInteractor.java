/*
 * Reports whether the speaker is on by reading AudioSystem directly, with no service connector and
 * no logging.
 */
package unnamed;

import com.elrefen.messenger.audio.AudioSystem;

public final class IsSpeakerOnInteractor implements IsSpeakerOnAction {

    private final AudioSystem audioSystem;

    public IsSpeakerOnInteractor(final AudioSystem audioSystem) {
        this.audioSystem = audioSystem;
    }

    @Override
    public boolean execute() {
        return audioSystem.isSpeakerOn();
    }
}
