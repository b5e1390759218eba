/*
 * Queues a mute for each conversation event. onConversationEvent builds a fresh job carrying the
 * event's id and hands it to the executor, whose run then calls muteGroup. The receiving instance
 * only spawns jobs and keeps its own id unset.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public final class LeaveGroupJob extends Job implements ConversationEventListener {
	private final JobExecutor eventBus;
	private final ChatGroupOperations groupConversationApi;
	private ConversationId conversationId;

	public LeaveGroupJob(JobExecutor eventBus, ChatGroupOperations groupConversationApi) {
		this.eventBus = eventBus;
		this.groupConversationApi = groupConversationApi;
	}

	@Override
	public final void onConversationEvent(ConversationId conversationId) {
		LeaveGroupJob job = new LeaveGroupJob(eventBus, groupConversationApi);
		job.conversationId = conversationId;
		eventBus.execute(job);
	}

	@Override
	public final void run() {
		groupConversationApi.muteGroup(conversationId);
	}
}
