// Missing piece of an OAuth 2 client library (ca.zaltavan.oauth2library, a renamed copy partly in the
// tree; not served by any registry), written from its callers: it asks the token endpoint for tokens
// over OkHttp and reads the answer into the tree's Token.
package ca.zaltavan.oauth2library;

/** The token endpoint's answer: a token, or an error. */
public class OAuthResponse {
    private final boolean successful;
    private final Token token;
    private final OAuthError error;

    OAuthResponse(boolean successful, Token token, OAuthError error) {
        this.successful = successful;
        this.token = token;
        this.error = error;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getAccessToken() {
        return token == null ? null : token.access_token;
    }

    public String getRefreshToken() {
        return token == null ? null : token.refresh_token;
    }

    public OAuthError getOAuthError() {
        return error;
    }
}
