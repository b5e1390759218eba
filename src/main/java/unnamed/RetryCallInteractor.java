/*
 * Re-runs the current action command held in Observers. An outgoing call command is rebuilt
 * through the dialog builder with the same counterpart and service type but a retry-button origin.
 * Any other command executes unchanged.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.voip.domain.LastCallInfoData;

public final class RetryCallInteractor implements RetryCallAction {

    private final Observers callState;
    private final CallDialogLauncher callInfoFactory;

    public RetryCallInteractor(final Observers callState,
                               final CallDialogLauncher callInfoFactory) {
        this.callState = callState;
        this.callInfoFactory = callInfoFactory;
    }

    @Override
    public void execute() {
        ActionCommand actionCommand = callState.currentCommand;
        // With no current command, nothing happens.
        if (actionCommand != null) {
            // A call command is rebuilt so that it is tracked as a retry
            if (actionCommand instanceof OutgoingCallCommand) {
                OutgoingCallCommand callCommand = (OutgoingCallCommand) actionCommand;
                ConnectCallCommandBuilder.Builder builder = callInfoFactory.dialogHelper.newBuilder();
                // A new CallEndpoint is built from the old endpoint's fields rather than reusing
                // the old endpoint object.
                builder.callEndpoint = new CallEndpoint(callCommand.callEndpoint.counterpart,
                        callCommand.callEndpoint.serviceType);
                builder.originCall = LastCallInfoData.OriginCall.RETRY_BUTTON;
                // The rebuilt command replaces the local reference only; callState.currentCommand
                // is left as it was.
                actionCommand = builder.build();
            }
            actionCommand.execute();
        }
    }
}
