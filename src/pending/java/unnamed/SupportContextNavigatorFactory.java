/*
 * Dagger factory that creates a new ConfigProvider from the current Context on every get call;
 * instances come only from the static create method because the constructor is private.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportContextNavigatorFactory implements Factory<ConfigProvider> {
  private final Provider<Context> context;

  private SupportContextNavigatorFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public ConfigProvider get() {
    return new ConfigProvider(context.get());
  }

  public static SupportContextNavigatorFactory create(Provider<Context> context) {
    return new SupportContextNavigatorFactory(context);
  }
}
