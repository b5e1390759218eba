/*
 * Dagger factory that builds a new ColumnRendererDeps on each get(). It pulls the context, the
 * layout helper and the AssistantCardActionView from their providers in constructor order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class ColumnRendererDepsFactory implements Factory<ColumnRendererDeps> {
  private final Provider<Context> contextProvider;

  private final Provider<CardLayoutHelper> layoutHelperProvider;

  private final Provider<AssistantCardActionView> cardHelperProvider;

  public ColumnRendererDepsFactory(
      Provider<Context> contextProvider,
      Provider<CardLayoutHelper> layoutHelperProvider,
      Provider<AssistantCardActionView> cardHelperProvider) {
    this.contextProvider = contextProvider;
    this.layoutHelperProvider = layoutHelperProvider;
    this.cardHelperProvider = cardHelperProvider;
  }

  @Override
  public ColumnRendererDeps get() {
    // Nothing is cached, so repeated calls give distinct bundles.
    return new ColumnRendererDeps(
        contextProvider.get(), layoutHelperProvider.get(), cardHelperProvider.get());
  }
}
