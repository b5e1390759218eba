/*
 * Dagger factory that builds a new AlbumRepository on every get() call from the AlbumApi and
 * CurrentUser providers. Because each call constructs a fresh repository, each instance starts
 * with its own empty caches.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlbumRepositoryFactory implements Factory<AlbumRepository> {
  private final Provider<AlbumApi> albumApiProvider;
  private final Provider<CurrentUser> userSessionProvider;

  private AlbumRepositoryFactory(Provider<AlbumApi> albumApiProvider,
      Provider<CurrentUser> provider) {
    this.albumApiProvider = albumApiProvider;
    this.userSessionProvider = provider;
  }

  public static AlbumRepositoryFactory create(Provider<AlbumApi> provider,
      Provider<CurrentUser> provider2) {
    return new AlbumRepositoryFactory(provider, provider2);
  }

  @Override
  public final AlbumRepository get() {
    Provider<AlbumApi> albumApiProvider = this.albumApiProvider;
    Provider<CurrentUser> userSessionProvider = this.userSessionProvider;
    // Both providers are read when get() runs, not at construction, so each call gets whatever
    // they supply at that moment.
    return new AlbumRepository(albumApiProvider.get(), userSessionProvider.get());
  }
}
