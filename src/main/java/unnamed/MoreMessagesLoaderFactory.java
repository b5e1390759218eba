/*
 * Dagger factory that exposes LoadMoreMessagesInteractor as MoreMessagesLoader. On each call, get
 * takes an interactor from the provider and returns it through provideMoreMessagesLoader, which
 * throws NullPointerException with the given message if the interactor is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoreMessagesLoaderFactory implements Factory<MoreMessagesLoader> {
    private final Provider<LoadMoreMessagesInteractor> loadMoreMessagesInteractorProvider;

    public MoreMessagesLoaderFactory(
            Provider<LoadMoreMessagesInteractor> loadMoreMessagesInteractorProvider) {
        this.loadMoreMessagesInteractorProvider = loadMoreMessagesInteractorProvider;
    }

    public static MoreMessagesLoader provideMoreMessagesLoader(
            LoadMoreMessagesInteractor loadMoreMessagesInteractor) {
        return Preconditions.checkNotNull(
                        loadMoreMessagesInteractor, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final MoreMessagesLoader get() {
        return provideMoreMessagesLoader(loadMoreMessagesInteractorProvider.get());
    }
}
