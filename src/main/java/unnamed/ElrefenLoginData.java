package unnamed;

/** A login's outcome as the repository hands it on: the token and the user's id. */
public final class ElrefenLoginData {
    public final String accessToken;
    public final String userId;

    public ElrefenLoginData(String accessToken, String userId) {
        this.accessToken = accessToken;
        this.userId = userId;
    }
}
