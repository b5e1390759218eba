/*
 * Action that starts a call only once call permissions are granted. Both runInBackground and
 * execute go through startCall. With permissions granted, it records the origin on Observers and
 * routes the call through CallRouter, using the dismiss-listener variant only when a listener was
 * supplied. Otherwise it hangs up through CallOperations and asks the permissions controller to
 * request permissions, handing over this task. runInBackground returns whether the call was
 * routed, and execute discards that result.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.annimon.stream.Optional;
import com.elrefen.messenger.voip.domain.LastCallInfoData;

public final class VoipCallDialogTask extends ReturningAction {
    private final CallRouter manager;
    private final Observers observers;
    private final CallOperations callOperations;
    private final CallsPermissionsControllerImpl permissions;
    private final Activity activity;
    private final LastCallInfoData.OriginCall originCall;
    private final CallCounterpart callOptions;
    private final Optional<DialogInterface.OnDismissListener> dismissListener;
    private final boolean showDialog;

    @Override
    public final Object runInBackground() {
        return startCall();
    }

    VoipCallDialogTask(CallRouter callRouter, Observers observers, CallOperations callOperations, CallsPermissionsControllerImpl callsPermissionsControllerImpl, Activity activity, LastCallInfoData.OriginCall originCall, CallCounterpart callOptions, Optional<DialogInterface.OnDismissListener> dismissListener, boolean showDialog) {
        this.manager = callRouter;
        this.observers = observers;
        this.callOperations = callOperations;
        this.permissions = callsPermissionsControllerImpl;
        this.activity = activity;
        this.originCall = originCall;
        this.callOptions = callOptions;
        this.dismissListener = dismissListener;
        this.showDialog = showDialog;
    }

    @Override
    public final void execute() {
        startCall();
    }

    private Boolean startCall() {
        Boolean bool;
        if (this.permissions.permissionsHelper.isGranted()) {
            // The origin is recorded before routing, so it is already set when CallRouter handles
            // the call.
            this.observers.setOriginCall(this.originCall);
            if (this.dismissListener.isPresent()) {
                this.manager.routeCallWithListener(this.callOptions, this.activity, this.originCall, this.dismissListener.get(), this.showDialog);
            } else {
                this.manager.routeCall(this.callOptions, this.activity, this.originCall, this.showDialog);
            }
            bool = Boolean.TRUE;
        } else {
            this.callOperations.hangUp();
            // The task passes itself, so the controller receives the same configured action that
            // failed the check.
            this.permissions.requestPermissions(this);
            bool = Boolean.FALSE;
        }
        return bool;
    }
}
