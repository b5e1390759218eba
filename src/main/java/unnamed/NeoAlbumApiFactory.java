package unnamed;

import com.elrefen.neo.core.Neo;

public final class NeoAlbumApiFactory implements mdq<NeoAlbumApi> {
  private final mlg<Neo> neoProvider;

  private NeoAlbumApiFactory(mlg<Neo> provider) {
    this.neoProvider = provider;
  }

  public static NeoAlbumApiFactory create(mlg<Neo> provider) {
    return new NeoAlbumApiFactory(provider);
  }

  @Override
  public final NeoAlbumApi get() {
    mlg<Neo> neoProvider = this.neoProvider;
    // Each get() wraps the Neo from the provider in a new NeoAlbumApi.
    return new NeoAlbumApi(neoProvider.get());
  }
}
