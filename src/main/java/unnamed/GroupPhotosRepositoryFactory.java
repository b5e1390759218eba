/*
 * Binds GroupPhotosRepository to the GroupPhotosAlbumResolver from its provider, so code asking
 * for the repository interface receives the resolver, which in turn delegates to the cache
 * repository. Each get call asks the provider again and null-checks the result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupPhotosRepositoryFactory implements Factory<GroupPhotosRepository> {
    private final AlbumModule module;
    private final Provider<GroupPhotosAlbumResolver> albumResolver;

    private GroupPhotosRepositoryFactory(AlbumModule module, Provider<GroupPhotosAlbumResolver> albumResolver) {
        this.module = module;
        this.albumResolver = albumResolver;
    }

    @Override
    public final GroupPhotosRepository get() {
        return (GroupPhotosRepository) Preconditions.checkNotNull(this.albumResolver.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GroupPhotosRepositoryFactory create(AlbumModule module, Provider<GroupPhotosAlbumResolver> albumResolver) {
        return new GroupPhotosRepositoryFactory(module, albumResolver);
    }
}
