/*
 * Dagger factory that builds a new PhotosLoaderTask on every get() call from an executor, a UI
 * poster and an AlbumRepository. The providers are read only when get() runs. Each call yields a
 * separate task with its own request fields, so tasks from different calls share no pending album
 * ids or callbacks.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotosLoaderTaskFactory implements Factory<PhotosLoaderTask> {
  private final Provider<JobExecutor> executorProvider;
  private final Provider<MainThreadPoster> uiPosterProvider;
  private final Provider<AlbumRepository> repositoryProvider;

  private PhotosLoaderTaskFactory(Provider<JobExecutor> provider, Provider<MainThreadPoster> provider2,
      Provider<AlbumRepository> provider3) {
    this.executorProvider = provider;
    this.uiPosterProvider = provider2;
    this.repositoryProvider = provider3;
  }

  public static PhotosLoaderTaskFactory create(Provider<JobExecutor> provider,
      Provider<MainThreadPoster> provider2, Provider<AlbumRepository> provider3) {
    return new PhotosLoaderTaskFactory(provider, provider2, provider3);
  }

  @Override
  public final PhotosLoaderTask get() {
    Provider<JobExecutor> executorProvider = this.executorProvider;
    Provider<MainThreadPoster> uiPosterProvider = this.uiPosterProvider;
    Provider<AlbumRepository> repositoryProvider = this.repositoryProvider;
    // Argument order matches the PhotosLoaderTask constructor: executor, then poster, then
    // repository.
    return new PhotosLoaderTask(executorProvider.get(), uiPosterProvider.get(), repositoryProvider.get());
  }
}
