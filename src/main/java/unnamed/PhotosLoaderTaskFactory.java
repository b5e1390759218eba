package unnamed;

public final class PhotosLoaderTaskFactory implements mdq<PhotosLoaderTask> {
  private final mlg<JobExecutor> executorProvider;
  private final mlg<MainThreadPoster> uiPosterProvider;
  private final mlg<AlbumRepository> repositoryProvider;

  private PhotosLoaderTaskFactory(mlg<JobExecutor> provider, mlg<MainThreadPoster> provider2,
      mlg<AlbumRepository> provider3) {
    this.executorProvider = provider;
    this.uiPosterProvider = provider2;
    this.repositoryProvider = provider3;
  }

  public static PhotosLoaderTaskFactory create(mlg<JobExecutor> provider,
      mlg<MainThreadPoster> provider2, mlg<AlbumRepository> provider3) {
    return new PhotosLoaderTaskFactory(provider, provider2, provider3);
  }

  @Override
  public final PhotosLoaderTask get() {
    mlg<JobExecutor> executorProvider = this.executorProvider;
    mlg<MainThreadPoster> uiPosterProvider = this.uiPosterProvider;
    mlg<AlbumRepository> repositoryProvider = this.repositoryProvider;
    // Each get() builds a new task with its own request fields. Separate callers therefore never
    // overwrite each other's albumId, page or callback.
    return new PhotosLoaderTask(executorProvider.get(), uiPosterProvider.get(), repositoryProvider.get());
  }
}
