/*
 * Action command that, when executed, sends the fixed string "B" through the DTMF sender, using
 * the duration fixed at construction.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class DtmfCommand implements ActionCommand {

    private final DtmfSender dtmfSender;
    private final int duration;

    public DtmfCommand(DtmfSender dtmfSender, int duration) {
        this.dtmfSender = dtmfSender;
        this.duration = duration;
    }

    @Override
    public final void execute() {
        dtmfSender.sendWithDuration("B", duration);
    }
}
