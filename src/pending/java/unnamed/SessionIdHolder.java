/*
 * Returns a LoggingConfig for ContactTarget's getSessionId by asking the component's dispatcher to
 * load it on every call, with no caching.
 */
package unnamed;

public final class SessionIdHolder implements ContactTarget {

  private final DeviceUpdateDispatcher sessionIdComponent;

  public SessionIdHolder(DeviceUpdateDispatcher sessionIdComponent) {
    this.sessionIdComponent = sessionIdComponent;
  }

  @Override
  public LoggingConfig getSessionId() {
    return sessionIdComponent.dispatcher.loadLoggingConfig();
  }

}
