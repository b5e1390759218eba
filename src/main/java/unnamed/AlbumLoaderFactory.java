/*
 * Dagger factory that binds AlbumLoader to the AlbumLoaderTask its provider supplies, so each
 * get() returns whatever instance that provider gives.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AlbumLoaderFactory implements Factory<AlbumLoader> {
  private Provider<AlbumLoaderTask> taskProvider;

  public AlbumLoaderFactory(Provider<AlbumLoaderTask> taskProvider) {
    this.taskProvider = taskProvider;
  }

  public static AlbumLoader provideAlbumLoader(AlbumLoaderTask albumLoaderTask) {
    // Throws a NullPointerException with the shown message when handed null; otherwise returns the
    // task unchanged, typed as AlbumLoader.
    return Preconditions.checkNotNull(albumLoaderTask,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final AlbumLoader get() {
    return provideAlbumLoader(this.taskProvider.get());
  }
}
