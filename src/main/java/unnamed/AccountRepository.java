/*
 * Contract for storing user accounts, the active account id and one boolean flag, with both a
 * blocking and a promise-based way to read all accounts.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

import java.util.List;

public interface AccountRepository {

    Optional<String> getActiveAccountId();
    boolean isFlagEnabled();
    Promise<List<UserAccount>, Void, Void> loadAccountsAsync();
    List<UserAccount> getAccounts();
    void enableFlag();
    void disableFlag();
    void saveAccount(UserAccount account);
    void setActiveAccountId(String id);
    void removeAccount(String accountId);
}
