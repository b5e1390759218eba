package unnamed;

import android.content.Context;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class GroupMemberActionProviderFactory implements mdq<GroupMemberActionProvider> {
	private final mlg<Context> contextProvider;
	private final mlg<TelcoProfileActionProvider> openProfileProviderProvider;
	private final mlg<ConversationNameListener> banJobProvider;
	private final mlg<ChatConversationRepository> userSessionProvider;
	private final mlg<AddContactCommandFactory> removeMemberJobProvider;
	private final mlg<FeedbackProvider> feedbackProviderProvider;
	private final mlg<GroupProfileTracker> groupProfileViewProvider;
	private final mlg<ConnectionMonitor> connectionMonitorProvider;

	public GroupMemberActionProviderFactory(mlg<Context> contextProvider,
											mlg<TelcoProfileActionProvider> openProfileProviderProvider, mlg<ConversationNameListener> banJobProvider, mlg<ChatConversationRepository> userSessionProvider,
											mlg<AddContactCommandFactory> removeMemberJobProvider, mlg<FeedbackProvider> feedbackProviderProvider,
											mlg<GroupProfileTracker> groupProfileViewProvider, mlg<ConnectionMonitor> connectionMonitorProvider) {
		this.contextProvider = contextProvider;
		this.openProfileProviderProvider = openProfileProviderProvider;
		this.banJobProvider = banJobProvider;
		this.userSessionProvider = userSessionProvider;
		this.removeMemberJobProvider = removeMemberJobProvider;
		this.feedbackProviderProvider = feedbackProviderProvider;
		this.groupProfileViewProvider = groupProfileViewProvider;
		this.connectionMonitorProvider = connectionMonitorProvider;
	}

	@Override
	public final GroupMemberActionProvider get() {
		return new GroupMemberActionProvider(
			contextProvider.get(), openProfileProviderProvider.get(), banJobProvider,
			userSessionProvider.get(), removeMemberJobProvider.get(), feedbackProviderProvider.get(),
			groupProfileViewProvider.get(), connectionMonitorProvider.get()
		);
	}
}
