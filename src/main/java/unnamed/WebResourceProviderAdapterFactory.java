/*
 * Dagger factory that constructs a new WebResourceProviderAdapter on each get, from the context
 * its provider returns at that moment. create is the only way to build the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class WebResourceProviderAdapterFactory implements Factory<WebResourceProviderAdapter> {
  private final Provider<Context> contextProvider;

  private WebResourceProviderAdapterFactory(Provider<Context> context) {
    this.contextProvider = context;
  }

  public static WebResourceProviderAdapterFactory create(Provider<Context> context) {
    return new WebResourceProviderAdapterFactory(context);
  }

  @Override
  public final WebResourceProviderAdapter get() {
    Provider<Context> provider = contextProvider;
    // The adapter's constructor throws if the provider yields a null context.
    return new WebResourceProviderAdapter(provider.get());
  }
}
