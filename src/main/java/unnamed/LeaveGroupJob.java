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
		this.conversationId = conversationId;
		eventBus.execute(this);
	}

	@Override
	public final void run() {
		groupConversationApi.muteGroup(conversationId);
	}
}
