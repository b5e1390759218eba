/*
 * Holds the fields of an OAuth2 token response; the constructor is package-private.
 */
package ca.zaltavan.oauth2library;

public class Token {
    public String access_token;
    public String refresh_token;
    public String token_type;
    public String scope;
    public Long expires_in;

    Token() {

    }
}
