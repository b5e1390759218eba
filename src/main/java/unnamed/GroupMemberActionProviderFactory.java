/*
 * Dagger factory that builds a new GroupMemberActionProvider on each get. It resolves every
 * dependency from its provider at that moment, except the ban listener. The ban listener's
 * Provider is handed over unresolved, so a listener is fetched each time a ban happens. The built
 * provider's conversationId is left unset, so whoever uses it must assign the conversation before
 * a ban can carry it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class GroupMemberActionProviderFactory implements Factory<GroupMemberActionProvider> {
	private final Provider<Context> contextProvider;
	private final Provider<TelcoProfileActionProvider> openProfileProviderProvider;
	/**
	 * Kept as a Provider and passed through unresolved, unlike the other fields, which are
	 * resolved in get.
	 */
	private final Provider<ConversationNameListener> banJobProvider;
	private final Provider<ChatConversationRepository> userSessionProvider;
	private final Provider<AddContactCommandFactory> removeMemberJobProvider;
	private final Provider<FeedbackProvider> feedbackProviderProvider;
	private final Provider<GroupProfileTracker> groupProfileViewProvider;
	private final Provider<ConnectionMonitor> connectionMonitorProvider;

	public GroupMemberActionProviderFactory(Provider<Context> contextProvider,
											Provider<TelcoProfileActionProvider> openProfileProviderProvider, Provider<ConversationNameListener> banJobProvider, Provider<ChatConversationRepository> userSessionProvider,
											Provider<AddContactCommandFactory> removeMemberJobProvider, Provider<FeedbackProvider> feedbackProviderProvider,
											Provider<GroupProfileTracker> groupProfileViewProvider, Provider<ConnectionMonitor> connectionMonitorProvider) {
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
		// The arguments follow the constructor's order, with the ban Provider third and the
		// session repository fourth. Each value comes from a fresh provider call per get, apart
		// from that Provider.
		return new GroupMemberActionProvider(
			contextProvider.get(), openProfileProviderProvider.get(), banJobProvider,
			userSessionProvider.get(), removeMemberJobProvider.get(), feedbackProviderProvider.get(),
			groupProfileViewProvider.get(), connectionMonitorProvider.get()
		);
	}
}
