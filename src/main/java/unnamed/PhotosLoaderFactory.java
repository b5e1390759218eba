/*
 * Dagger factory binding PhotosLoader to the PhotosLoaderTask that its provider supplies at each
 * get() call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PhotosLoaderFactory implements Factory<PhotosLoader> {
  private final AlbumModule module;
  private final Provider<PhotosLoaderTask> taskProvider;

  public PhotosLoaderFactory(AlbumModule albumModule, Provider<PhotosLoaderTask> provider) {
    this.module = albumModule;
    this.taskProvider = provider;
  }

  public static PhotosLoader providePhotosLoader(PhotosLoaderTask photosLoaderTask) {
    // checkNotNull throws a NullPointerException with the shown message on null; otherwise it
    // returns the task unchanged, typed as the interface.
    return Preconditions.checkNotNull(photosLoaderTask,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final PhotosLoader get() {
    return providePhotosLoader(this.taskProvider.get());
  }
}
