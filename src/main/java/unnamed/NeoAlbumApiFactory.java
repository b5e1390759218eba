/*
 * Dagger factory that builds a new NeoAlbumApi around the Neo instance its provider returns, at
 * each get() call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.neo.core.Neo;

public final class NeoAlbumApiFactory implements Factory<NeoAlbumApi> {
  private final Provider<Neo> neoProvider;

  private NeoAlbumApiFactory(Provider<Neo> provider) {
    this.neoProvider = provider;
  }

  public static NeoAlbumApiFactory create(Provider<Neo> provider) {
    return new NeoAlbumApiFactory(provider);
  }

  @Override
  public final NeoAlbumApi get() {
    Provider<Neo> neoProvider = this.neoProvider;
    return new NeoAlbumApi(neoProvider.get());
  }
}
