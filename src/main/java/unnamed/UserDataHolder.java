/*
 * Exposes a ValueDispatcher's resolveSettings result as the RetryState of AppConfigHolder.
 */
package unnamed;

public final class UserDataHolder implements AppConfigHolder {

  private final ValueDispatcher userDataComponent;

  public UserDataHolder(ValueDispatcher userDataComponent) {
    this.userDataComponent = userDataComponent;
  }

  @Override public RetryState getRetryState() {
    return userDataComponent.resolveSettings();
  }

}
