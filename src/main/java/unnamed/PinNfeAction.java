/*
 * Action for the PIN_NFE pending task. It starts PinNfeActivity from the held Activity and fires
 * the trigger for PIN_NFE, without calling the completion listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.secure.session.view.PinNfeActivity;

public final class PinNfeAction implements PendingTaskAction {
	private final Activity activity;
	private final PendingTaskTrigger taskCompletionNotifier;

	public PinNfeAction(Context context,
			PendingTaskTrigger taskCompletionNotifier) {
		// The context must be an Activity. Any other Context makes this cast throw
		// ClassCastException during construction.
		this.activity = (Activity) context;
		this.taskCompletionNotifier = taskCompletionNotifier;
	}

	@Override
	public final void run(TaskCompletionListener taskCompletionListener) {
		Intent intent = new Intent(activity, PinNfeActivity.class);
		activity.startActivity(intent);
		taskCompletionNotifier.trigger(TaskType.PIN_NFE);
	}
}
