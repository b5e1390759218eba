/*
 * Dagger factory that builds a new GetAlbumId on each get() call. It takes a group photos
 * repository, a JobDispatcher and a DeferredFactory, each read from its provider at the moment
 * get() runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupAlbumIdInteractorFactory implements Factory<GetAlbumId> {
  private final Provider<GroupPhotosRepository> groupAlbumRepositoryProvider;
  private final Provider<JobDispatcher> jobDispatcherProvider;
  private final Provider<DeferredFactory> deferredFactoryProvider;

  public GroupAlbumIdInteractorFactory(Provider<GroupPhotosRepository> provider,
      Provider<JobDispatcher> provider2, Provider<DeferredFactory> provider3) {
    this.groupAlbumRepositoryProvider = provider;
    this.jobDispatcherProvider = provider2;
    this.deferredFactoryProvider = provider3;
  }

  @Override
  public final GetAlbumId get() {
    Provider<GroupPhotosRepository> groupAlbumRepositoryProvider = this.groupAlbumRepositoryProvider;
    Provider<JobDispatcher> jobDispatcherProvider = this.jobDispatcherProvider;
    Provider<DeferredFactory> deferredFactoryProvider = this.deferredFactoryProvider;
    // GetAlbumId's constructor checks every argument for null, so a provider that yields null
    // makes this call throw instead of returning.
    return new GetAlbumId(groupAlbumRepositoryProvider.get(), jobDispatcherProvider.get(), deferredFactoryProvider.get());
  }
}
