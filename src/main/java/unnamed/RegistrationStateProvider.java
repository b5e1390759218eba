/*
 * Answers registration state queries by loading through the holder's storage, so each call returns
 * a newly built state read from preferences.
 */
package unnamed;

public final class RegistrationStateProvider implements RegistrationStateSource {
  private final RegistrationStateHolder stateHolder;

  public RegistrationStateProvider(RegistrationStateHolder stateHolder) {
    this.stateHolder = stateHolder;
  }

  @Override
  public RegistrationState getRegistrationState() {
    return stateHolder.store.load();
  }
}
