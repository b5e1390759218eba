/*
 * Dagger factory binding ItemAlbumLoader to the ItemAlbumLoaderTask its provider supplies at each
 * get() call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ItemAlbumLoaderFactory implements Factory<ItemAlbumLoader> {
  private Provider<ItemAlbumLoaderTask> taskProvider;

  public ItemAlbumLoaderFactory(Provider<ItemAlbumLoaderTask> taskProvider) {
    this.taskProvider = taskProvider;
  }

  public static ItemAlbumLoader provideItemAlbumLoader(ItemAlbumLoaderTask itemAlbumLoaderTask) {
    // Null from the provider throws a NullPointerException with the shown message; otherwise the
    // task is returned unchanged as the loader.
    return Preconditions.checkNotNull(itemAlbumLoaderTask,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final ItemAlbumLoader get() {
    return provideItemAlbumLoader(this.taskProvider.get());
  }
}
