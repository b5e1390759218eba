/*
 * Stateless singleton, reachable only through INSTANCE because its constructor is private.
 */
package unnamed;

public final class UserStatusApiError {
  public static final UserStatusApiError INSTANCE = new UserStatusApiError();

  private UserStatusApiError() {
  }
}
