package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.neo.core.Neo;

/**
 * The Auth session token of the active account, for this installation (Auth.getSessionToken): loadToken asks
 * for it, getToken gives it. Empty while no account is active or when the API refuses it.
 */
public final class SessionTokenSource implements SessionTokenProvider {
    private final Neo neo;
    private final AccountRepository accounts;
    private final ClientInfo clientInfo;
    private Optional<String> token = Optional.empty();

    public SessionTokenSource(Neo neo, AccountRepository accounts, ClientInfo clientInfo) {
        this.neo = neo;
        this.accounts = accounts;
        this.clientInfo = clientInfo;
    }

    @Override
    public final void loadToken() {
        Optional<String> accountId = accounts.getActiveAccountId();
        token = !accountId.isPresent() ? Optional.empty() : Optional.ofNullable(neo.submit(
                new SessionTokenRequest(accountId.get(), clientInfo.deviceId)).fold(error -> null, response -> response.accessToken));
    }

    @Override
    public final Optional<String> getToken() {
        return token;
    }
}
