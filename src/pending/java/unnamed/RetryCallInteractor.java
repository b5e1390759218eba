package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.voip.domain.LastCallInfoData;

public final class RetryCallInteractor implements RetryCallAction {

    private final CallDispatcher callState;
    private final CallDialogLauncher callInfoFactory;

    public RetryCallInteractor(final CallDispatcher callState,
                               final CallDialogLauncher callInfoFactory) {
        this.callState = callState;
        this.callInfoFactory = callInfoFactory;
    }

    @Override
    public void execute() {
        // Does nothing when no command has been stored.
        ActionCommand actionCommand = callState.lastCommand;
        if (actionCommand != null) {
            // A call command is rebuilt so that it is tracked as a retry
            if (actionCommand instanceof CallActionCommand) {
                CallActionCommand callCommand = (CallActionCommand) actionCommand;
                // Only callee and call type are copied. Other builder fields keep their defaults,
                // and origin marks the call as a retry.
                CallCommand.Builder builder = callInfoFactory.callCommandFactory.newBuilder();
                builder.callee = callCommand.callee;
                builder.origin = LastCallInfoData.OriginCall.RETRY_BUTTON;
                builder.callType = callCommand.callType;
                actionCommand = builder.build();
            }
            // Commands of any other type run unchanged.
            actionCommand.execute();
        }
    }
}
