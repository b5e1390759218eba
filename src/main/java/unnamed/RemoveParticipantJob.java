/*
 * Queues a group rename for each subject-change callback. onSubjectChanged builds a fresh job
 * holding the conversation and string and hands it to the executor; run then passes both to
 * renameGroup. The receiving instance only spawns jobs, so separate callbacks never share fields.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public final class RemoveParticipantJob extends Job implements ConversationSubjectListener {
	private final JobExecutor eventBus;
	private final ChatGroupOperations groupConversationApi;
	private ConversationId conversationId;
	private String participantId;

	public RemoveParticipantJob(JobExecutor eventBus, ChatGroupOperations groupConversationApi) {
		this.eventBus = eventBus;
		this.groupConversationApi = groupConversationApi;
	}

	@Override
	public final void onSubjectChanged(ConversationId conversationId, String participantId) {
		RemoveParticipantJob job = new RemoveParticipantJob(eventBus, groupConversationApi);
		job.conversationId = conversationId;
		job.participantId = participantId;
		eventBus.execute(job);
	}

	@Override
	public final void run() {
		groupConversationApi.renameGroup(conversationId, participantId);
	}
}
