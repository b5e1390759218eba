/*
 * Dagger factory that builds a GraphCardRenderer on demand. Each get call takes one instance from
 * each of the five providers, in constructor order, and hands them to a new GraphCardRenderer.
 * Whether renderers are shared across calls therefore depends on how each provider scopes its
 * instances.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GraphCardRendererFactory implements Factory<GraphCardRenderer> {

  /**
   * The providers are stored unresolved, so their get runs only when this factory's get is called.
   */
  private final Provider<AllowanceBarGraphRenderer> allowanceBarGraphRendererProvider;
  private final Provider<RemainingBarGraphRenderer> remainingBarGraphRendererProvider;
  private final Provider<GraphRenderer> unknownBarGraphRendererProvider;
  private final Provider<CircularBarGraphRenderer> circularBarGraphRendererProvider;
  private final Provider<CircularWithImageBarGraphRenderer> circularWithImageBarGraphRendererProvider;

  public GraphCardRendererFactory(Provider<AllowanceBarGraphRenderer> allowanceBarGraphRendererProvider, Provider<RemainingBarGraphRenderer> remainingBarGraphRendererProvider, Provider<GraphRenderer> unknownBarGraphRendererProvider, Provider<CircularBarGraphRenderer> circularBarGraphRendererProvider, Provider<CircularWithImageBarGraphRenderer> circularWithImageBarGraphRendererProvider) {
    this.allowanceBarGraphRendererProvider = allowanceBarGraphRendererProvider;
    this.remainingBarGraphRendererProvider = remainingBarGraphRendererProvider;
    this.unknownBarGraphRendererProvider = unknownBarGraphRendererProvider;
    this.circularBarGraphRendererProvider = circularBarGraphRendererProvider;
    this.circularWithImageBarGraphRendererProvider = circularWithImageBarGraphRendererProvider;
  }

  @Override
  public GraphCardRenderer get() {
    return new GraphCardRenderer(
        allowanceBarGraphRendererProvider.get(),
            remainingBarGraphRendererProvider.get(),
            unknownBarGraphRendererProvider.get(),
            circularBarGraphRendererProvider.get(),
            circularWithImageBarGraphRendererProvider.get()
    );
  }
}
