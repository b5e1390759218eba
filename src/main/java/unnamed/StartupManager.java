package unnamed;

/** What the app must ask of the user after login; the session info can require the e-mail address to be verified. */
public final class StartupManager {
    private boolean emailVerificationRequired;

    public final void requireEmailVerification() {
        emailVerificationRequired = true;
    }
}
