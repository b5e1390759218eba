/*
 * Dagger factory that builds a new SharePermissionDependencies on each get(), asking the
 * permission provider first and then the dialog factory provider. Nothing is cached here; whether
 * the two values are shared across calls depends on how each provider is bound.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharePermissionDependenciesFactory implements Factory<SharePermissionDependencies> {
  private final Provider<GalleryPermissionRequest> permissionsProvider;
  private final Provider<DialogFactory> notifierProvider;

  public SharePermissionDependenciesFactory(Provider<GalleryPermissionRequest> permissionsProvider,
      Provider<DialogFactory> notifierProvider) {
    this.permissionsProvider = permissionsProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override public final SharePermissionDependencies get() {
    Provider<GalleryPermissionRequest> permissionsProvider = this.permissionsProvider;
    Provider<DialogFactory> notifierProvider = this.notifierProvider;
    return new SharePermissionDependencies(permissionsProvider.get(), notifierProvider.get());
  }
}
