/*
 * Dagger factory that builds a new PhotoNetworkClient on each get(), from the Neo instance its
 * provider returns; it reaches the package-private constructor from the same package.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.neo.core.Neo;

public final class PhotoNetworkClientFactory implements Factory<PhotoNetworkClient> {
  private final Provider<Neo> neoProvider;

  public PhotoNetworkClientFactory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override public final PhotoNetworkClient get() {
    Provider<Neo> neoProvider = this.neoProvider;
    return new PhotoNetworkClient(neoProvider.get());
  }
}
