package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.ipcommlineselector.view.IpCommsLineSelectorActivity;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

/** The line selector's pending task: opens its screen and reports the task as done. */
public final class IpCommsLineSelectorAction implements PendingTaskAction {
	private final Activity activity;
	private final PendingTaskTrigger taskCompletionNotifier;

	public IpCommsLineSelectorAction(Context context, PendingTaskTrigger taskCompletionNotifier) {
		this.activity = (Activity) context;
		this.taskCompletionNotifier = taskCompletionNotifier;
	}

	@Override
	public final void run(TaskCompletionListener taskCompletionListener) {
		activity.startActivity(new Intent(activity, IpCommsLineSelectorActivity.class));
		taskCompletionNotifier.trigger(TaskType.IPCOMMS_LINE_SELECTOR);
	}
}
