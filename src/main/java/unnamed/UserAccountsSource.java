/*
 * Exposes the account list held by the ActiveAccountManager's storage, either as a promise from
 * loadAccountsAsync or as an immediate list from getAccounts.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.List;

public final class UserAccountsSource implements AccountsSource {
  private final ActiveAccountManager session;

  public UserAccountsSource(ActiveAccountManager session) {
    this.session = session;
  }

  @Override
  public final Promise<List<UserAccount>, Void, Void> load() {
    return session.storage.loadAccountsAsync();
  }

  @Override
  public final List<UserAccount> getCurrentAccounts() {
    return session.storage.getAccounts();
  }
}
