package unnamed;

/**
 * True only when an active account exists and either the stored user is incomplete or the
 * validator fails.
 */
public final class HasPendingLogoutProvider implements ActiveCheck {
  private final AccountManager2 session;

  public HasPendingLogoutProvider(AccountManager2 session) {
    this.session = session;
  }

  @Override
  public final boolean get() {
    AccountManager2 session = this.session;
    // With no active account, this is false without checking the user or the validator.
    return session.storage.getActiveAccountId().isPresent() ? (session.userStorage.getCredentials().hasCredentials() && session.accountValidator.hasAccount() ? false : true) : false;
  }
}
