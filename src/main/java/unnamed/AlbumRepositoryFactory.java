package unnamed;

public final class AlbumRepositoryFactory implements mdq<AlbumRepository> {
  private final mlg<AlbumApi> albumApiProvider;
  private final mlg<CurrentUser> userSessionProvider;

  private AlbumRepositoryFactory(mlg<AlbumApi> albumApiProvider,
      mlg<CurrentUser> provider) {
    this.albumApiProvider = albumApiProvider;
    this.userSessionProvider = provider;
  }

  public static AlbumRepositoryFactory create(mlg<AlbumApi> provider,
      mlg<CurrentUser> provider2) {
    return new AlbumRepositoryFactory(provider, provider2);
  }

  @Override
  public final AlbumRepository get() {
    mlg<AlbumApi> albumApiProvider = this.albumApiProvider;
    mlg<CurrentUser> userSessionProvider = this.userSessionProvider;
    // Each get() builds a new repository, so every instance starts with its own empty caches.
    // Nothing is shared between calls.
    return new AlbumRepository(albumApiProvider.get(), userSessionProvider.get());
  }
}
