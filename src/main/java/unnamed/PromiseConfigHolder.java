/*
 * Gives a BooleanPair from a SyncDispatcher in two ways: asynchronously through its loadSync
 * promise, or synchronously through getBooleanPair.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public final class PromiseConfigHolder implements BadgeTarget {

  private final SyncDispatcher configComponent;

  public PromiseConfigHolder(SyncDispatcher configComponent) {
    this.configComponent = configComponent;
  }

  @Override
  public Promise<BooleanPair, ConfigNotAvailableException, Void> loadAsync() {
    return configComponent.loadSync();
  }

  @Override
  public BooleanPair getBooleanPair() {
    SyncDispatcher component = configComponent;
    Optional<BooleanPair> cached = component.primary.getValue();
    if (cached.isPresent()) {
      return cached.get();
    }
    // On a cache miss the flags are read from the secondary source and written to the primary, so
    // the next call returns them without reading again.
    BooleanPair config = component.secondary.readFlags();
    component.primary.setValue(config);
    return config;
  }

}
