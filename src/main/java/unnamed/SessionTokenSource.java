package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.neo.core.Neo;

/**
 * The Auth session token of the signed-in user, for this installation (Auth.getSessionToken): loadToken asks
 * for it, getToken gives it. Empty while nobody is signed in or when the API refuses it.
 */
public final class SessionTokenSource implements SessionTokenProvider {
    private final Neo neo;
    private final CredentialsHolder2 credentialsHolder;
    private final ClientInfo clientInfo;
    private Optional<String> token = Optional.empty();

    public SessionTokenSource(Neo neo, CredentialsHolder2 credentialsHolder, ClientInfo clientInfo) {
        this.neo = neo;
        this.credentialsHolder = credentialsHolder;
        this.clientInfo = clientInfo;
    }

    @Override
    public final void loadToken() {
        String user = credentialsHolder.getCredentials().user;
        token = user == null ? Optional.empty() : Optional.ofNullable(
                neo.submit(new SessionTokenRequest(user, clientInfo.deviceId)).fold(error -> null, response -> response.accessToken));
    }

    @Override
    public final Optional<String> getToken() {
        return token;
    }
}
