/*
 * Adapts ActiveAccountManager.isLoggedInAndReady() to ConnectedCheck and asks the manager each
 * time get() is called.
 */
package unnamed;

public final class SessionFlagProvider implements ConnectedCheck {
  private final ActiveAccountManager session;

  public SessionFlagProvider(final ActiveAccountManager session) {
    this.session = session;
  }

  @Override
  public final boolean get() {
    return session.isLoggedInAndReady();
  }
}
