/*
 * Dagger binding factory that serves the PhotoRepository interface with the PhotoRepositoryImpl
 * from its provider. get() throws a NullPointerException carrying the given message if the
 * provider returns null, as Dagger's Preconditions.checkNotNull does.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhotoRepositoryModule implements Factory<PhotoRepository> {
  private final RepositoryModule module;
  private final Provider<PhotoRepositoryImpl> repositoryProvider;

  public PhotoRepositoryModule(RepositoryModule module,
      Provider<PhotoRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public final PhotoRepository get() {
    return Preconditions.checkNotNull(repositoryProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
