/*
 * Dagger-style factory that turns a Context provider into AppContextHolder instances; callers
 * obtain it through the static of method because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class AppContextHolderFactory implements Factory<AppContextHolder> {
  private final Provider<Context> contextProvider;

  private AppContextHolderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppContextHolderFactory of(Provider<Context> contextProvider) {
    return new AppContextHolderFactory(contextProvider);
  }

  @Override
  public final AppContextHolder get() {
    // Each get call builds a new holder and queries the provider at that moment, so holders are
    // never shared by this factory.
    return new AppContextHolder(this.contextProvider.get());
  }
}
