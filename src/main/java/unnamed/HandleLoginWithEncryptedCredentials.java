package unnamed;

/**
 * What the account recovery's internal url (LoginProtocolHandler, `accountrecoverylogin`) asks of the login: a login
 * with the encrypted credentials the url carries, or the default when it carries none. Missing from the first commit;
 * written from that caller. Nothing implements it: the first commit's adapter (HandleLoginWithEncryptedCredentialsAdapter)
 * is missing too, and the login has no step that takes such credentials.
 */
public interface HandleLoginWithEncryptedCredentials {
    void handle(String encryptedCredentials);

    void handleDefault();
}
