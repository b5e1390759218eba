package unnamed;

import com.elrefen.deferred.Promise;

import java.util.List;

public interface AccountsSource {
    List<UserAccount> getCurrentAccounts();

    /**
     * Asynchronous. Presenters rebuild their rows only when this promise resolves.
     */
    Promise<List<UserAccount>, Void, Void> load();
}
