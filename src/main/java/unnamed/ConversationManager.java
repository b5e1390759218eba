package unnamed;

import com.annimon.stream.Stream;
import com.elrefen.deferred.Promise;

/** The signed-in user as the profile screen asks for it: userProvider loads its user id. */
public final class ConversationManager {
    public final UserProvider userProvider;

    public ConversationManager(AccountsSource accountsSource) {
        this.userProvider = new UserProvider(accountsSource);
    }

    /** The active account's user id, once the accounts are loaded; null while none is active. */
    public static final class UserProvider {
        private final AccountsSource accountsSource;

        UserProvider(AccountsSource accountsSource) {
            this.accountsSource = accountsSource;
        }

        public Promise<String, Void, Void> loadUserId() {
            return accountsSource.load().then(accounts -> Stream.of(accounts)
                    .filter(UserAccount::isActive).map(UserAccount::getUserId).findFirst().orElse(null));
        }
    }
}
