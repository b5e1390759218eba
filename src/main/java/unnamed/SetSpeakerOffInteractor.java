/*
 * Switches the speaker off through AudioSystem.setSpeakerOff after a debug log, without first
 * checking whether the speaker is on.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.audio.AudioSystem;

public final class SetSpeakerOffInteractor implements SetSpeakerOffAction {

    private final AudioSystem audioSystem;

    public SetSpeakerOffInteractor(final AudioSystem audioSystem) {
        this.audioSystem = audioSystem;
    }

    @Override
    public void execute() {
        Logger.d("SetSpeakerOffInteractor", "execute()");
        audioSystem.setSpeakerOff();
    }
}
