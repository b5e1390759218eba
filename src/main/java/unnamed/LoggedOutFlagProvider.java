/*
 * Adapts ActiveAccountManager.hasSettings() to EnabledCheck and queries the manager anew on each
 * get().
 */
package unnamed;

public final class LoggedOutFlagProvider implements EnabledCheck {
  private final ActiveAccountManager session;

  LoggedOutFlagProvider(ActiveAccountManager session) {
    this.session = session;
  }

  @Override
  public final boolean get() {
    return session.hasSettings();
  }
}
