/*
 * Supplies a Subscription by building a new MutableStringValue on every get call, so this factory
 * never hands the same instance to two callers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionFactory implements Factory<Subscription> {
  private final ProvidesModule module;

  public SubscriptionFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public final Subscription get() {
    return Preconditions.checkNotNull(new MutableStringValue(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
