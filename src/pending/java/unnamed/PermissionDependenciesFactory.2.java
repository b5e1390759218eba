package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionDependenciesFactory implements Factory<PermissionDependencies> {
  private final Provider<GalleryPermissionRequest> permissionsProvider;
  private final Provider<DialogFactory> notifierProvider;

  public PermissionDependenciesFactory(Provider<GalleryPermissionRequest> permissionsProvider,
      Provider<DialogFactory> notifierProvider) {
    this.permissionsProvider = permissionsProvider;
    this.notifierProvider = notifierProvider;
  }

  /**
   * The providers are read on every call, so each get() builds a new holder. Whether its parts are
   * shared depends on each provider's scope.
   */
  @Override public final PermissionDependencies get() {
    Provider<GalleryPermissionRequest> permissionsProvider = this.permissionsProvider;
    Provider<DialogFactory> notifierProvider = this.notifierProvider;
    return new PermissionDependencies(permissionsProvider.get(), notifierProvider.get());
  }
}
