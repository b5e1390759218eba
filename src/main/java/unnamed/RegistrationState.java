/*
 * Mutable record of whether push registration is in place and which token, if any, belongs to it.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class RegistrationState implements Cloneable {

  public boolean registered;
  public Optional<String> token = Optional.empty();

  public RegistrationState() {
  }

  private RegistrationState(boolean registered, String token) {
    this.registered = registered;
    this.token = Optional.ofNullable(token);
  }

  public boolean isRegistered() {
    return registered;
  }

  public void setToken(String token) {
    // Optional.of rejects null, so this setter cannot clear a token.
    this.token = Optional.of(token);
  }

  @Override public Object clone() {
    // Builds a new state instead of calling super.clone; an empty token passes through as null and
    // comes back as empty.
    return new RegistrationState(registered, token.orElse(null));
  }
}
