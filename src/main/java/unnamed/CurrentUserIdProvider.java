/*
 * Exposes the account id held by the shared ActiveAccountManager as an Optional, reading its
 * currentAccountId field fresh on every call.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class CurrentUserIdProvider implements AccountSelectionProvider {
  private final ActiveAccountManager session;

  public CurrentUserIdProvider(final ActiveAccountManager session) {
    this.session = session;
  }

  @Override
  public final Optional<String> getSelectedAccountId() {
    return session.currentAccountId;
  }
}
