/*
 * Maps a secure session response to a new RetryState, copying newUser into active and userId, and
 * copying hoursBetweenNfe into count when present.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

final class UserMapper
    extends AbstractMapper<GetSecureSessionResponse, RetryState> {

  @Override public RetryState map(GetSecureSessionResponse session) {
    final RetryState value = new RetryState();
    value.active = session.newUser;
    value.userId = session.userId;
    // When hoursBetweenNfe is null, count keeps whatever the new RetryState starts with.
    if (session.hoursBetweenNfe != null) {
      value.count = session.hoursBetweenNfe;
    }
    return value;
  }

  public UserMapper() {
  }

}
