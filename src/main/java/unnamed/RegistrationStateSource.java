/*
 * Abstraction through which callers read the current push registration state.
 */
package unnamed;

public interface RegistrationStateSource {
  RegistrationState getRegistrationState();
}
