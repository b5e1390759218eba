/*
 * Supplies the GroupPhotosLoader by taking a GroupPhotosRequest from its provider on each get and
 * returning it, null-checked, as the loader.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupPhotosLoaderProvider implements Factory<GroupPhotosLoader> {
    private Provider<GroupPhotosRequest> requestProvider;

    public GroupPhotosLoaderProvider(Provider<GroupPhotosRequest> requestProvider) {
        this.requestProvider = requestProvider;
    }

    /**
     * Throws with the fixed message when given null; otherwise returns the same request object
     * unchanged.
     */
    public static GroupPhotosLoader provideGroupPhotosLoader(GroupPhotosRequest loader) {
        return (GroupPhotosLoader) Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final GroupPhotosLoader get() {
        return provideGroupPhotosLoader(this.requestProvider.get());
    }
}
