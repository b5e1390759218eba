/*
 * Supplies the GroupProfilePresenter itself as the GroupCreationSummaryView binding, so a request
 * for the view gets the same object the presenter provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ChatSetupProvider implements Factory<GroupCreationSummaryView> {
	private Provider<GroupProfilePresenter> groupProfilePresenterProvider;

	public ChatSetupProvider(Provider<GroupProfilePresenter> groupProfilePresenterProvider) {
		this.groupProfilePresenterProvider = groupProfilePresenterProvider;
	}

	/**
	 * Returns its argument unchanged after a null check; a null presenter raises a
	 * NullPointerException with the fixed message instead of being bound.
	 */
	public static GroupCreationSummaryView provideChatSetupTask(GroupProfilePresenter groupProfilePresenter) {
		return Preconditions.checkNotNull(groupProfilePresenter, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public final GroupCreationSummaryView get() {
		return provideChatSetupTask(groupProfilePresenterProvider.get());
	}
}
