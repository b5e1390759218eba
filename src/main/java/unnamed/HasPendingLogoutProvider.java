/*
 * Reports whether an account is marked active but its login is incomplete: true only when an
 * active id exists and either credentials are missing or the validator finds no account.
 */
package unnamed;

public final class HasPendingLogoutProvider implements ActiveCheck {
  private final ActiveAccountManager session;

  public HasPendingLogoutProvider(ActiveAccountManager session) {
    this.session = session;
  }

  @Override
  public final boolean get() {
    ActiveAccountManager session = this.session;
    // Without an active id the result is false; with an id, credentials and an account it is also
    // false.
    return session.storage.getActiveAccountId().isPresent() ? (session.userStorage.getCredentials().hasCredentials() && session.accountValidator.hasAccount() ? false : true) : false;
  }
}
