package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GroupInfoProvider implements mdq<GroupSnapshotLoader> {
	private Provider<GroupInfoLoader> groupInfoLoaderProvider;

	public static GroupSnapshotLoader provideGroupInfoLoader(Object obj) {
		return Preconditions.checkNotNull((GroupInfoLoader) obj, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public final GroupSnapshotLoader get() {
		return provideGroupInfoLoader(groupInfoLoaderProvider.get());
	}
}
