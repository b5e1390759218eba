/*
 * Dagger factory that makes a new TrackingInfoDistinctActionBus on each get call, fetching
 * ElrefenSchedulers from its provider every time.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingInfoDistinctActionBusFactory implements Factory<TrackingInfoDistinctActionBus> {
  private final Provider<ElrefenSchedulers> schedulers;

  /**
   * Private, so instances come only from create.
   */
  private TrackingInfoDistinctActionBusFactory(Provider<ElrefenSchedulers> schedulers) {
    this.schedulers = schedulers;
  }

  public static TrackingInfoDistinctActionBusFactory create(Provider<ElrefenSchedulers> schedulers) {
    return new TrackingInfoDistinctActionBusFactory(schedulers);
  }

  @Override
  public TrackingInfoDistinctActionBus get() {
    // Each call constructs a separate bus, so results from two calls share no state through this
    // factory.
    return new TrackingInfoDistinctActionBus(this.schedulers.get());
  }
}
