package unnamed;

import com.annimon.stream.Optional;

/**
 * The session token that the account recovery url carries (RecoveryUrlJob): loadToken fetches it,
 * getToken gives it, empty while there is none. The app binds SessionTokenSource as this.
 */
public interface SessionTokenProvider {
    void loadToken();

    Optional<String> getToken();
}
