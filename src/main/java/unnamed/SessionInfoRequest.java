package unnamed;

/**
 * The getSessionInfo method of the Auth service (version 3), read for the session's user context
 * alone.
 */
@ApiEndpoint(method = "getSessionInfo", service = "Auth", version = "3")
@Internal
public final class SessionInfoRequest implements ApiRequest<SessionInfo> {
    @Override public final Class<SessionInfo> getResponseClass() {
        return SessionInfo.class;
    }
}
