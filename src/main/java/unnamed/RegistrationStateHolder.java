/*
 * Wraps the registration storage, exposing it to readers and passing saves on to it unchanged.
 */
package unnamed;

public final class RegistrationStateHolder {
  public final RegistrationStorage store;

  public RegistrationStateHolder(RegistrationStorage store) {
    this.store = store;
  }

  public void saveState(RegistrationState state) {
    store.save(state);
  }
}
