package unnamed;

public final class GroupAlbumIdInteractorFactory implements mdq<GetAlbumId> {
  private final mlg<GroupPhotosRepository> groupAlbumRepositoryProvider;
  private final mlg<JobDispatcher> jobDispatcherProvider;
  private final mlg<DeferredFactory> deferredFactoryProvider;

  public GroupAlbumIdInteractorFactory(mlg<GroupPhotosRepository> provider,
      mlg<JobDispatcher> provider2, mlg<DeferredFactory> provider3) {
    this.groupAlbumRepositoryProvider = provider;
    this.jobDispatcherProvider = provider2;
    this.deferredFactoryProvider = provider3;
  }

  @Override
  public final GetAlbumId get() {
    mlg<GroupPhotosRepository> groupAlbumRepositoryProvider = this.groupAlbumRepositoryProvider;
    mlg<JobDispatcher> jobDispatcherProvider = this.jobDispatcherProvider;
    mlg<DeferredFactory> deferredFactoryProvider = this.deferredFactoryProvider;
    // Each get() builds a new GetAlbumId from the providers' current values. No instance is kept
    // between calls.
    return new GetAlbumId(groupAlbumRepositoryProvider.get(), jobDispatcherProvider.get(), deferredFactoryProvider.get());
  }
}
