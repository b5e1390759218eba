package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.annimon.stream.Optional;
import com.elrefen.messenger.voip.domain.LastCallInfoData;

public final class VoipCallDialogTaskFactory {
    private final CallRouter callRouter;
    private final Observers observers;
    private final CallOperations callOperations;
    private final CallsPermissionsControllerImpl permissionsController;
    private final CallInfoFactory callInfoFactory;

    public VoipCallDialogTaskFactory(CallRouter callRouter, Observers observers, CallOperations callOperations, CallsPermissionsControllerImpl permissionsController, CallInfoFactory callInfoFactory) {
        this.callRouter = callRouter;
        this.observers = observers;
        this.callOperations = callOperations;
        this.permissionsController = permissionsController;
        this.callInfoFactory = callInfoFactory;
    }

    public final ReturningAction<Boolean> createTask(Activity activity, LastCallInfoData.OriginCall originCall, CallRecipient recipient) {
        // No dismiss listener is passed, so the task routes through the overload without one.
        return createTask(activity, originCall, recipient, null);
    }

    public final ReturningAction<Boolean> createTask(Activity activity, LastCallInfoData.OriginCall originCall, CallRecipient recipient, DialogInterface.OnDismissListener listener) {
        // Options are built from the recipient, and the dialog is always shown on this path.
        return createTask(activity, originCall, CallInfoFactory.createOptions(this.callInfoFactory, recipient), listener, true);
    }

    public final ReturningAction<Boolean> createTask(Activity activity, LastCallInfoData.OriginCall originCall, CallOptions callOptions, DialogInterface.OnDismissListener listener, boolean showDialog) {
        // The listener may be null here, for example from the three-argument overload. The task
        // checks isPresent before using it.
        return new VoipCallDialogTask(this.callRouter, this.observers, this.callOperations, this.permissionsController, activity, originCall, callOptions, Optional.ofNullable(listener), showDialog);
    }
}
