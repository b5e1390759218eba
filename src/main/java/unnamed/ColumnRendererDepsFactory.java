package unnamed;

import android.content.Context;

/**
 * Builds a new ColumnRendererDeps on every get(). Each dependency is read from its provider at
 * that moment, and nothing is cached here.
 */
public final class ColumnRendererDepsFactory implements mdq<ColumnRendererDeps> {
  private final mlg<Context> contextProvider;

  private final mlg<CardLayoutHelper> layoutHelperProvider;

  private final mlg<AssistantCardActionView> cardHelperProvider;

  public ColumnRendererDepsFactory(
      mlg<Context> contextProvider,
      mlg<CardLayoutHelper> layoutHelperProvider,
      mlg<AssistantCardActionView> cardHelperProvider) {
    this.contextProvider = contextProvider;
    this.layoutHelperProvider = layoutHelperProvider;
    this.cardHelperProvider = cardHelperProvider;
  }

  @Override
  public ColumnRendererDeps get() {
    return new ColumnRendererDeps(
        contextProvider.get(), layoutHelperProvider.get(), cardHelperProvider.get());
  }
}
