/*
 * Dagger factory that builds a new PhotoRepositoryImpl around the holder from its provider on each
 * get(); whether holders are shared depends on that provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoRepositoryImplFactory implements Factory<PhotoRepositoryImpl> {
  private final Provider<PhotoNetworkHolder> holderProvider;

  public PhotoRepositoryImplFactory(Provider<PhotoNetworkHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override public final PhotoRepositoryImpl get() {
    Provider<PhotoNetworkHolder> holderProvider = this.holderProvider;
    return new PhotoRepositoryImpl(holderProvider.get());
  }
}
