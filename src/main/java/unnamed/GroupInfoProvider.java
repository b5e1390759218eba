/*
 * Exposes a GroupInfoLoader as a GroupSnapshotLoader by returning the provider's instance through
 * a cast and a null check.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GroupInfoProvider implements Factory<GroupSnapshotLoader> {
	private Provider<GroupInfoLoader> groupInfoLoaderProvider;

	public GroupInfoProvider(Provider<GroupInfoLoader> groupInfoLoaderProvider) {
		this.groupInfoLoaderProvider = groupInfoLoaderProvider;
	}

	/**
	 * Takes Object, so an argument of another type throws ClassCastException at the cast; null
	 * passes the cast and then makes checkNotNull throw.
	 */
	public static GroupSnapshotLoader provideGroupInfoLoader(Object obj) {
		return Preconditions.checkNotNull((GroupInfoLoader) obj, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public final GroupSnapshotLoader get() {
		return provideGroupInfoLoader(groupInfoLoaderProvider.get());
	}
}
