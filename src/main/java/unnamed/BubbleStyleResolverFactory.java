/*
 * Dependency-injection factory whose get builds a new BubbleStyleResolver on each call; the
 * resolver holds no state, since its methods are static.
 */
package unnamed;

import dagger.internal.Factory;

public final class BubbleStyleResolverFactory implements Factory<BubbleStyleResolver> {
  private static final BubbleStyleResolverFactory INSTANCE = new BubbleStyleResolverFactory();

  public static BubbleStyleResolver createResolver() {
    return new BubbleStyleResolver();
  }

  @Override
  public final BubbleStyleResolver get() {
    return createResolver();
  }
}
