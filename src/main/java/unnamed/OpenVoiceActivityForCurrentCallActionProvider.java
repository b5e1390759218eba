package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * The command that opens the call screen on the current call, for its counterpart and duration;
 * with no current call it does nothing.
 */
public final class OpenVoiceActivityForCurrentCallActionProvider {

    private final VoipActionFactory voipActionFactory;

    public OpenVoiceActivityForCurrentCallActionProvider(VoipActionFactory voipActionFactory) {
        this.voipActionFactory = voipActionFactory;
    }

    public ActionCommand provide(Optional<VoipCall> currentCall) {
        return currentCall.isPresent()
                ? voipActionFactory.create(currentCall.get().duration, currentCall.get().endpoint.counterpart)
                : ActionCommand.NO_OP;
    }
}
