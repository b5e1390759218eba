package unnamed;

/** A user name with its password (or the long-lived token the login server hands back for it). */
public final class UserAndPasswordCredentials extends LoginCredentials {
    public UserAndPasswordCredentials(String username, String password) {
        super((byte) 0);
        this.username = username;
        this.refreshToken = password;
    }
}
