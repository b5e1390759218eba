package unnamed;

/** A login with a social account: the provider's type and the token it issued, stored as the account's token. */
public final class SocialAuthCredentials extends LoginCredentials {
    public final String type;

    public SocialAuthCredentials(String type, String token) {
        super((byte) 0);
        this.type = type;
        this.refreshToken = token;
    }
}
