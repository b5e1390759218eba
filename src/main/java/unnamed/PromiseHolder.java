/*
 * Gives a ViewState from an AvatarConfigRepository in two ways: asynchronously through its
 * loadSync promise, or synchronously through getViewState.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public final class PromiseHolder implements ServerConfigSource {

  private final AvatarConfigRepository component;

  public PromiseHolder(AvatarConfigRepository component) {
    this.component = component;
  }

  @Override
  public Promise<ViewState, ConfigNotAvailableException, Void> loadAsync() {
    return component.loadSync();
  }

  @Override
  public ViewState getViewState() {
    AvatarConfigRepository component1 = component;
    Optional<ViewState> cache = component1.primary.getValue();
    if (cache.isPresent()) {
      return cache.get();
    }
    // On a cache miss the config is read from the secondary source and written to the primary, so
    // the next call returns it without reading again.
    ViewState settings = component1.secondary.readConfig();
    component1.primary.setValue(settings);
    return settings;
  }

}
