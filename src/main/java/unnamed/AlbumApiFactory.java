package unnamed;

import dagger.internal.Preconditions;

public final class AlbumApiFactory implements mdq<AlbumApi> {
  private final AlbumModule module;
  private final mlg<NeoAlbumApi> repositoryProvider;

  private AlbumApiFactory(AlbumModule albumModule, mlg<NeoAlbumApi> provider) {
    this.module = albumModule;
    this.repositoryProvider = provider;
  }

  public static AlbumApiFactory create(AlbumModule albumModule, mlg<NeoAlbumApi> provider) {
    return new AlbumApiFactory(albumModule, provider);
  }

  @Override
  public final AlbumApi get() {
    // The provider's NeoAlbumApi is returned as the AlbumApi. A null from the provider stops here
    // with the given message.
    return (AlbumApi) Preconditions.checkNotNull(this.repositoryProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
