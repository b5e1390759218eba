/*
 * Dagger factory that builds a new RegisterCallActionImpl from the provided CallRateApiHolder;
 * create is the only entry point.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterCallActionFactory implements Factory<RegisterCallActionImpl> {

  private final Provider<CallRateApiHolder> holderProvider;

  private RegisterCallActionFactory(Provider<CallRateApiHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static RegisterCallActionFactory create(Provider<CallRateApiHolder> holderProvider) {
    return new RegisterCallActionFactory(holderProvider);
  }

  @Override public RegisterCallActionImpl get() {
    return new RegisterCallActionImpl(holderProvider.get());
  }
}
