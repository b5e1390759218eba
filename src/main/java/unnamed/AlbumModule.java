package unnamed;

/**
 * A module of the app component, as AlbumApiFactory and PhotosLoaderFactory take it: it builds its object itself and calls nothing of
 * it.
 */
public final class AlbumModule {
}
