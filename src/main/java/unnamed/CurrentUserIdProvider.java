package unnamed;

import com.annimon.stream.Optional;

/**
 * Reads the selected account id straight from the session on each call, with nothing cached here.
 */
public final class CurrentUserIdProvider implements AccountSelectionProvider {
  private final AccountManager2 session;

  public CurrentUserIdProvider(final AccountManager2 session) {
    this.session = session;
  }

  @Override
  public final Optional<String> getSelectedAccountId() {
    return session.currentAccountId;
  }
}
