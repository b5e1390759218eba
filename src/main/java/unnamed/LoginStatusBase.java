/*
 * Common view of a status reply: session token, optional delay and readiness.
 */
package unnamed;

import com.annimon.stream.Optional;

public abstract class LoginStatusBase {

  public abstract String getSessionToken();

  public abstract Optional<Long> getDelay();

  public abstract boolean isReady();
}
