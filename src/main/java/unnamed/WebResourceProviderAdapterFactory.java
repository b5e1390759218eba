package unnamed;

import android.content.Context;

/**
 * Each get builds a new WebResourceProviderAdapter. It reads the context provider at call time,
 * not when the factory is created.
 */
public final class WebResourceProviderAdapterFactory implements mdq<WebResourceProviderAdapter> {
  private final mlg<Context> contextProvider;

  private WebResourceProviderAdapterFactory(mlg<Context> context) {
    this.contextProvider = context;
  }

  public static WebResourceProviderAdapterFactory create(mlg<Context> context) {
    return new WebResourceProviderAdapterFactory(context);
  }

  @Override
  public final WebResourceProviderAdapter get() {
    mlg<Context> provider = contextProvider;
    return new WebResourceProviderAdapter(provider.get());
  }
}
