/*
 * Dagger factory that returns a new MarkdownRenderer on each get, built with the UriDispatcher its
 * provider gives at that moment. Instances come only from create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarkdownRendererFactory implements Factory<MarkdownRenderer> {

  private final Provider<UriDispatcher> styleProvider;

  private MarkdownRendererFactory(
      Provider<UriDispatcher> styleProvider) {
    this.styleProvider = styleProvider;
  }

  @Override
  public MarkdownRenderer get() {
    return new MarkdownRenderer(styleProvider.get());
  }

  public static MarkdownRendererFactory create(
      Provider<UriDispatcher> styleProvider) {
    return new MarkdownRendererFactory(styleProvider);
  }
}
