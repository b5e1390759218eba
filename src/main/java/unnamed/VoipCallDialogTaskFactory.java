/*
 * Builds VoipCallDialogTask instances that share this factory's router, observers, call operations
 * and permissions controller. The tasks differ only in the activity, origin, counterpart, dismiss
 * listener and dialog flag passed per call.
 */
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

    public final ReturningAction<Boolean> createTask(Activity activity, LastCallInfoData.OriginCall originCall, String number) {
        // Passing null here ends up as an empty Optional in the task, so it takes the plain
        // routeCall path.
        return createTask(activity, originCall, number, null);
    }

    public final ReturningAction<Boolean> createTask(Activity activity, LastCallInfoData.OriginCall originCall, String number, DialogInterface.OnDismissListener listener) {
        // CallInfoFactory turns the number into a CallCounterpart with false as its second
        // argument, and this path always sets showDialog to true.
        return createTaskWithOptions(activity, originCall, this.callInfoFactory.createCounterpart(number, false), listener, true);
    }

    public final VoipCallDialogTask createTaskWithOptions(Activity activity, LastCallInfoData.OriginCall originCall, CallCounterpart callOptions, DialogInterface.OnDismissListener listener, boolean showDialog) {
        // Optional.ofNullable lets createTaskWithOptions callers also pass null for no listener.
        return new VoipCallDialogTask(this.callRouter, this.observers, this.callOperations, this.permissionsController, activity, originCall, callOptions, Optional.ofNullable(listener), showDialog);
    }
}
