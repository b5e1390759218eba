/*
 * Supplies an AsyncBitmapSource by fetching a MediaStoreBitmapTask from its provider on each get
 * and returning that same object after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AsyncBitmapSourceFactory implements Factory<AsyncBitmapSource> {
  private Provider<MediaStoreBitmapTask> bitmapTaskProvider;

  public AsyncBitmapSourceFactory(Provider<MediaStoreBitmapTask> bitmapTaskProvider) {
    this.bitmapTaskProvider = bitmapTaskProvider;
  }

    /**
     * Static, so a caller that already holds a task can bind it without a factory instance; a null
     * task throws NullPointerException.
     */
    public static AsyncBitmapSource provide(MediaStoreBitmapTask task) {
    return Preconditions.checkNotNull(
        task, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AsyncBitmapSource get() {
    return provide(bitmapTaskProvider.get());
  }
}
