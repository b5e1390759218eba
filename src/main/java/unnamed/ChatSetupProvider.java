package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ChatSetupProvider implements mdq<GroupCreationSummaryView> {
	private Provider<GroupProfilePresenter> groupProfilePresenterProvider;

	public static GroupCreationSummaryView provideChatSetupTask(GroupProfilePresenter groupProfilePresenter) {
		return Preconditions.checkNotNull(groupProfilePresenter, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public final GroupCreationSummaryView get() {
		return provideChatSetupTask(groupProfilePresenterProvider.get());
	}
}
