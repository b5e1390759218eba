/*
 * Dagger factory kept as a shared singleton; get() still builds a new MomentMapper on each call.
 */
package unnamed;

import dagger.internal.Factory;

public final class MomentMapperFactory implements Factory<MomentMapper> {
  private static final MomentMapperFactory INSTANCE = new MomentMapperFactory();

  public static MomentMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final MomentMapper get() {
    return new MomentMapper();
  }
}
