/*
 * Dagger factory that builds a new CallRateApiHolder around the CallRateApi resolved from its
 * provider on each get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallRateApiHolderFactory implements Factory<CallRateApiHolder> {

  private final Provider<CallRateApi> apiProvider;

  private CallRateApiHolderFactory(Provider<CallRateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CallRateApiHolderFactory create(Provider<CallRateApi> apiProvider) {
    return new CallRateApiHolderFactory(apiProvider);
  }

  @Override public CallRateApiHolder get() {
    return new CallRateApiHolder(apiProvider.get());
  }
}
