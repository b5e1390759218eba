/*
 * Dagger factory that supplies the AlbumApi binding. It takes the NeoAlbumApi from its provider,
 * returns it as the interface, and fails fast when the provider yields null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AlbumApiFactory implements Factory<AlbumApi> {
  private final AlbumModule module;
  private final Provider<NeoAlbumApi> repositoryProvider;

  private AlbumApiFactory(AlbumModule albumModule, Provider<NeoAlbumApi> provider) {
    this.module = albumModule;
    this.repositoryProvider = provider;
  }

  public static AlbumApiFactory create(AlbumModule albumModule, Provider<NeoAlbumApi> provider) {
    return new AlbumApiFactory(albumModule, provider);
  }

  @Override
  public final AlbumApi get() {
    // NeoAlbumApi implements AlbumApi, so this cast cannot fail. checkNotNull throws with the
    // shown message when the provider returns null.
    return (AlbumApi) Preconditions.checkNotNull(this.repositoryProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
