/*
 * Action for the open-support-conversation pending task. It marks the shared
 * OpenSupportConversationTask as accepted, reports completion to the listener, then fires the
 * trigger for OPEN_SUPPORT_CONVERSATION.
 */
package unnamed;

import com.elrefen.messenger.pendingtasks.domain.TaskType;

public final class OpenSupportConversationAction implements PendingTaskAction {
	private final OpenSupportConversationTask supportConversationState;
	private final PendingTaskTrigger taskCompletionNotifier;

	public OpenSupportConversationAction(OpenSupportConversationTask supportConversationState,
			PendingTaskTrigger taskCompletionNotifier) {
		this.supportConversationState = supportConversationState;
		this.taskCompletionNotifier = taskCompletionNotifier;
	}

	@Override
	public final void run(TaskCompletionListener taskCompletionListener) {
		// The flag is set before completion and the trigger, so anything they start reads
		// isAccepted() as true.
		supportConversationState.setAccepted(true);
		taskCompletionListener.onComplete();
		taskCompletionNotifier.trigger(TaskType.OPEN_SUPPORT_CONVERSATION);
	}
}
