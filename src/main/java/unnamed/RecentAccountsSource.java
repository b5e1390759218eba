package unnamed;

import com.elrefen.deferred.Promise;

import java.util.List;

/** The user's current accounts, as a promise or at once. */
public interface RecentAccountsSource {
    Promise<List<UserAccount>, Void, Void> executeAsync();

    List<UserAccount> executeSync();

    /** The accounts as a promise, under the name the account switcher calls. */
    default Promise<List<UserAccount>, Void, Void> execute() {
        return executeAsync();
    }
}
