/*
 * Flips the speaker by reading AudioSystem.isSpeakerOn and calling the opposite setter. The read
 * and the write are separate calls, so the outcome depends on the state at the moment of the read.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.audio.AudioSystem;

public final class ToggleSpeakerInteractor implements ToggleSpeakerAction {

    private final AudioSystem audioSystem;

    public ToggleSpeakerInteractor(final AudioSystem audioSystem) {
        this.audioSystem = audioSystem;
    }

    @Override
    public void execute() {
        Logger.d("ToggleSpeakerInteractor", "executeAndFilterToUnit()");
        if (audioSystem.isSpeakerOn()) {
            audioSystem.setSpeakerOff();
        } else {
            audioSystem.setSpeakerOn();
        }
    }
}
