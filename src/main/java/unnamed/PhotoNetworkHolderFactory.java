/*
 * Dagger factory that wraps the client from its provider in a new PhotoNetworkHolder on each
 * get(), so separate calls never return the same holder.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoNetworkHolderFactory implements Factory<PhotoNetworkHolder> {
  private final Provider<PhotoNetworkClient> clientProvider;

  public PhotoNetworkHolderFactory(Provider<PhotoNetworkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override public final PhotoNetworkHolder get() {
    Provider<PhotoNetworkClient> clientProvider = this.clientProvider;
    return new PhotoNetworkHolder(clientProvider.get());
  }
}
