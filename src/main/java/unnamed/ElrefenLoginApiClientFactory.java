/*
 * Builds an ElrefenLoginApiClient for dependency injection. Each get call asks the held provider
 * for a Neo and wraps it in a new client, so no client is reused between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.neo.core.Neo;

public final class ElrefenLoginApiClientFactory implements Factory<ElrefenLoginApiClient> {
  private final Provider<Neo> neoProvider;

  private ElrefenLoginApiClientFactory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  public static ElrefenLoginApiClientFactory create(Provider<Neo> neoProvider) {
    return new ElrefenLoginApiClientFactory(neoProvider);
  }

  @Override
  public final ElrefenLoginApiClient get() {
    return new ElrefenLoginApiClient(this.neoProvider.get());
  }
}
