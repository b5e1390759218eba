/*
 * Switches the speaker on through AudioSystem.setSpeakerOn after a debug log, without first
 * checking whether the speaker is off.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.audio.AudioSystem;

public final class SetSpeakerOnInteractor implements SetSpeakerOnAction {

    private final AudioSystem audioSystem;

    public SetSpeakerOnInteractor(final AudioSystem audioSystem) {
        this.audioSystem = audioSystem;
    }

    @Override
    public void execute() {
        Logger.d("SetSpeakerOnInteractor", "execute()");
        audioSystem.setSpeakerOn();
    }
}
