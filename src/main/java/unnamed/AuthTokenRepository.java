package unnamed;

/** Hands out the token that the app's HTTP client info reads on every request. */
public interface AuthTokenRepository {
    String getAuthToken();
}
