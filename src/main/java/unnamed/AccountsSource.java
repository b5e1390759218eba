package unnamed;

import com.elrefen.deferred.Promise;

import java.util.List;

public interface AccountsSource {
    List<UserAccount> getCurrentAccounts();

    /** The account in use now, the active one among the current accounts. */
    default com.annimon.stream.Optional<UserAccount> currentAccount() {
        return com.annimon.stream.Stream.of(getCurrentAccounts()).filter(UserAccount::isActive).findFirst();
    }

    /**
     * Asynchronous. Presenters rebuild their rows only when this promise resolves.
     */
    Promise<List<UserAccount>, Void, Void> load();
}
