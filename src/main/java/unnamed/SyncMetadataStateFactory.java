/*
 * Exposes the ContactsSyncInteractor from its provider as the SyncMetadataState binding, so code
 * that depends on SyncMetadataState receives that interactor. Instances come only from the static
 * create method, because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncMetadataStateFactory implements Factory<SyncMetadataState> {
  private final ProvidesModule module;

  private final Provider<ContactsSyncInteractor> contactsSyncInteractorProvider;

  private SyncMetadataStateFactory(
      ProvidesModule module, Provider<ContactsSyncInteractor> contactsSyncInteractorProvider) {
    this.module = module;
    this.contactsSyncInteractorProvider = contactsSyncInteractorProvider;
  }

  public static SyncMetadataStateFactory create(
      ProvidesModule module, Provider<ContactsSyncInteractor> contactsSyncInteractorProvider) {
    return new SyncMetadataStateFactory(module, contactsSyncInteractorProvider);
  }

  @Override
  public final SyncMetadataState get() {
    // Whether each call yields the same interactor depends on the provider's scope; a null result
    // throws rather than being returned.
    return Preconditions.checkNotNull(contactsSyncInteractorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
