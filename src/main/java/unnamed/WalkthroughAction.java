/*
 * Action for the WALKTHROUGH pending task. It starts NfeActivity from the held Activity and fires
 * the trigger for WALKTHROUGH, without calling the completion listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.nfe.ui.NfeActivity;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

public final class WalkthroughAction implements PendingTaskAction {
	private final Activity activity;
	private final PendingTaskTrigger taskCompletionNotifier;

	public WalkthroughAction(Context context,
			PendingTaskTrigger taskCompletionNotifier) {
		// The context must be an Activity. Any other Context makes this cast throw
		// ClassCastException during construction.
		this.activity = (Activity) context;
		this.taskCompletionNotifier = taskCompletionNotifier;
	}

	@Override
	public final void run(TaskCompletionListener taskCompletionListener) {
		Intent intent = new Intent(activity, NfeActivity.class);
		activity.startActivity(intent);
		taskCompletionNotifier.trigger(TaskType.WALKTHROUGH);
	}
}
