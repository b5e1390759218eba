/*
 * Implements refresh() by asking the shared ActiveAccountManager to resolve its current account
 * again.
 */
package unnamed;

public final class SessionResetter implements Refreshable {
  private final ActiveAccountManager session;

  public SessionResetter(final ActiveAccountManager session) {
    this.session = session;
  }

  @Override
  public final void refresh() {
    session.resolveCurrentAccount();
  }
}
