package unnamed;

import android.content.Context;

/**
 * Creates a new CardLayoutHelper on every get() from the provided context.
 */
public final class CardLayoutHelperFactory implements mdq<CardLayoutHelper> {
  private final mlg<Context> contextProvider;

  public CardLayoutHelperFactory(mlg<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CardLayoutHelper get() {
    return new CardLayoutHelper(contextProvider.get());
  }
}
