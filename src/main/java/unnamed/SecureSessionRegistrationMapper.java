/*
 * Turns a secure session response into registration state. The registered flag comes from the
 * response, while the token is read from the push token source at the moment of mapping.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionRegistrationMapper extends AbstractMapper<GetSecureSessionResponse, RegistrationState> {
  private final PushBL tokenSource;

  public SecureSessionRegistrationMapper(PushBL tokenSource) {
    this.tokenSource = tokenSource;
  }

  @Override public RegistrationState map(GetSecureSessionResponse response) {
    RegistrationState state = new RegistrationState();
    state.registered = response.hasPushSubscription;

    // When the source has no token, the state's token stays empty; a present token is set through
    // applyToken.
    tokenSource.getPushToken()
        .ifPresent(token -> applyToken(state, token));

    return state;
  }

  private static void applyToken(RegistrationState state, String token) {
    state.setToken(token);
  }
}
