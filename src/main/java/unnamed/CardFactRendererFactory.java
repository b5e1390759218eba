/*
 * Stateless Dagger factory shared as one instance; each get() still returns a new
 * CardFactRenderer.
 */
package unnamed;

import dagger.internal.Factory;

public final class CardFactRendererFactory implements Factory<CardFactRenderer> {
  private static final CardFactRendererFactory INSTANCE = new CardFactRendererFactory();

  public static CardFactRendererFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public CardFactRenderer get() {
    return new CardFactRenderer();
  }
}
