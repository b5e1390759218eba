/*
 * Hands out one shared factory instance, yet get() still builds a new GraphToGraphComponentMapper
 * on every call, using its no-argument constructor.
 */
package unnamed;

import dagger.internal.Factory;

public final class GraphToGraphComponentMapperFactory implements Factory<GraphToGraphComponentMapper> {
  private static final GraphToGraphComponentMapperFactory INSTANCE = new GraphToGraphComponentMapperFactory();

  public static GraphToGraphComponentMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public GraphToGraphComponentMapper get() {
    return new GraphToGraphComponentMapper();
  }
}
