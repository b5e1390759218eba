/*
 * Dagger factory: each get() builds a new TextLinkifier from the LinkSpanFactory the provider
 * returns at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TextLinkifierFactory implements Factory<TextLinkifier> {
  private final Provider<LinkSpanFactory> linkSpanFactoryProvider;

  public TextLinkifierFactory(Provider<LinkSpanFactory> linkSpanFactoryProvider) {
    this.linkSpanFactoryProvider = linkSpanFactoryProvider;
  }

  @Override
  public TextLinkifier get() {
    return new TextLinkifier(linkSpanFactoryProvider.get());
  }
}
