/*
 * Turns a name-change callback into a queued job. onNameChanged stores the conversation and string
 * on this same instance and hands the instance to the executor, and run later passes both values
 * to setGroupTopic.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

final class BanParticipantJob extends Job implements ConversationNameListener {
	private final JobExecutor eventBus;
	private final ChatGroupOperations groupConversationApi;
	/**
	 * Overwritten by every onNameChanged call; run reads whatever value the field holds when it
	 * executes.
	 */
	private ConversationId conversationId;
	private String id;

	public BanParticipantJob(JobExecutor eventBus, ChatGroupOperations groupConversationApi) {
		this.eventBus = eventBus;
		this.groupConversationApi = groupConversationApi;
	}

	@Override
	public final void onNameChanged(ConversationId conversationId, String id) {
		this.conversationId = conversationId;
		this.id = id;
		eventBus.execute(this);
	}

	@Override
	public final void run() {
		groupConversationApi.setGroupTopic(conversationId, id);
	}
}
