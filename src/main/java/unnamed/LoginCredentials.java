package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0003\u0003\u0004\u0005\u00a8\u0006\u0006"}, d2 = {"Lcom/elrefen/messenger/global/login/domain/LoginCredentials;", "", "()V", "Lcom/elrefen/messenger/global/login/domain/AccessCredentials;", "Lcom/elrefen/messenger/global/login/domain/UserAndPasswordCredentials;", "Lcom/elrefen/messenger/global/login/domain/SocialAuthCredentials;", "app_movistarARAllsdkRelease"})
public abstract class LoginCredentials {
    /** The account's user name and the token it logs in with, as the account manager stores them. */
    public String username;
    public String refreshToken;

    private LoginCredentials() {
    }

    public LoginCredentials(byte b) {
        this();
    }
}
