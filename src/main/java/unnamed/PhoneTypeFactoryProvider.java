/*
 * A Dagger factory for PhoneTypeFactory; each get() reads the Context provider and returns a new
 * PhoneTypeFactory holding that Context.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class PhoneTypeFactoryProvider implements Factory<PhoneTypeFactory> {
  private final Provider<Context> contextProvider;

  public PhoneTypeFactoryProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final PhoneTypeFactory get() {
    return new PhoneTypeFactory(contextProvider.get());
  }
}
