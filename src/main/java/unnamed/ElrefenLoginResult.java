package unnamed;

/** The login API's answer: the user's id and the token the account logs in with. */
public final class ElrefenLoginResult {
    public String accessToken;
    public String userId;
}
