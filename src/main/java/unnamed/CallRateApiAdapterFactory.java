/*
 * Dagger factory that builds a CallRateApiAdapter around a provided CallRateApiClient, creating a
 * new adapter on every get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallRateApiAdapterFactory implements Factory<CallRateApiAdapter> {

  private final Provider<CallRateApiClient> clientProvider;

  private CallRateApiAdapterFactory(Provider<CallRateApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static CallRateApiAdapterFactory create(Provider<CallRateApiClient> clientProvider) {
    return new CallRateApiAdapterFactory(clientProvider);
  }

  @Override public CallRateApiAdapter get() {
    return new CallRateApiAdapter(clientProvider.get());
  }
}
