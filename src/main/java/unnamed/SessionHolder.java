/*
 * Returns the EndpointOverrideState held in the UpdateDispatcher's primary value when one is
 * present. Otherwise it loads one from the secondary source and hands it to applyUpdate before
 * returning it.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class SessionHolder implements EncProvider {

  private final UpdateDispatcher sessionComponent;

  public SessionHolder(UpdateDispatcher sessionComponent) {
    this.sessionComponent = sessionComponent;
  }

  @Override
  public EndpointOverrideState getOrCreateSession() {
    UpdateDispatcher component = sessionComponent;
    Optional<EndpointOverrideState> cachedSession = component.primary.getValue();


    if (cachedSession.isPresent()) { return cachedSession.get(); }

    EndpointOverrideState state = component.secondary.load();

    // Unlike the cache hit, a miss goes through the dispatcher's applyUpdate rather than a direct
    // write to primary.
    component.applyUpdate(state);
    return state;
  }

}
