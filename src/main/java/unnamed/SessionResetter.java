package unnamed;

/**
 * refresh() only asks the session to resolve its current account again.
 */
public final class SessionResetter implements Refreshable {
  private final AccountManager2 session;

  public SessionResetter(final AccountManager2 session) {
    this.session = session;
  }

  @Override
  public final void refresh() {
    session.resolveCurrentAccount();
  }
}
