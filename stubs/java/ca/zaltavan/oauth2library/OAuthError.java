// Missing piece of an OAuth 2 client library (ca.zaltavan.oauth2library, a renamed copy partly in the
// tree; not served by any registry), written from its callers: it asks the token endpoint for tokens
// over OkHttp and reads the answer into the tree's Token.
package ca.zaltavan.oauth2library;

/** The error that the token endpoint named, e.g. "invalid_grant". */
public class OAuthError {
    private final String error;

    OAuthError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
