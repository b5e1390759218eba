package unnamed;

public final class BanParticipantJobFactory implements mdq<BanParticipantJob> {
	private final mlg<JobExecutor> eventBusProvider;
	private final mlg<ChatGroupOperations> groupConversationApiProvider;

	public BanParticipantJobFactory(mlg<JobExecutor> eventBusProvider, mlg<ChatGroupOperations> groupConversationApiProvider) {
		this.eventBusProvider = eventBusProvider;
		this.groupConversationApiProvider = groupConversationApiProvider;
	}

	@Override
	public final BanParticipantJob get() {
		return new BanParticipantJob(eventBusProvider.get(), groupConversationApiProvider.get());
	}
}
