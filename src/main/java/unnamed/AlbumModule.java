package unnamed;

/**
 * A module of the app component, as AlbumApiFactory, PhotosLoaderFactory and the group photos' factories (GroupPhotosAlbumFactory,
 * GroupPhotosCacheFactory, GroupPhotosRepositoryFactory: the first commit names it ModuleType there) take it: it builds its object itself and calls nothing of
 * it.
 */
public final class AlbumModule {
}
