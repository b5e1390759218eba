/*
 * Backs the recent-conversations screen: it loads recent accounts, shows one row per account with
 * a single selected row, and sets the header text and flags for the empty state and for having
 * several accounts. Tapping a row only moves the selection, by storing its account key and
 * rebuilding all rows. continueSelection then hands the account with that key to the automatic
 * switch.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import java.util.List;

public final class RecentConversationsPresenter {
    private final AutomaticallySwitchAccount automaticSwitchAccount;
    private final ConnectionMonitor connectionMonitor;
    public final ConversationsAnalyticsTracker analyticsTracker;
    public final ObservableField<String> headerText = new ObservableField<>();
    public final ObservableList<AccountListItem> items = new ObservableArrayList<>();
    public final ObservableBoolean emptyState = new ObservableBoolean(false);
    private List<UserAccount> accounts;
    private final RecentAccountsSource recentAccountsSource;
    private final ResourceProvider resources;
    private String selectedAccountKey;
    public final ObservableBoolean hasMultipleAccounts = new ObservableBoolean();

    public RecentConversationsPresenter(AutomaticallySwitchAccount automaticallySwitchAccount, ConnectionMonitor connectionMonitor, ResourceProvider resourceProvider, RecentAccountsSource recentAccountsSource, ConversationsAnalyticsTracker conversationsAnalyticsTracker) {
        this.automaticSwitchAccount = automaticallySwitchAccount;
        this.connectionMonitor = connectionMonitor;
        this.resources = resourceProvider;
        this.recentAccountsSource = recentAccountsSource;
        this.analyticsTracker = conversationsAnalyticsTracker;
    }

    /**
     * The argument is a string resource id, used as the header only when exactly one account is
     * loaded.
     */
    public final void loadRecents(int i) {
        this.recentAccountsSource.execute().onDone((DoneCallbacks.DoneCallback<List<UserAccount>>) list -> onAccountsLoaded(i, list));
    }

    /**
     * With no accounts, only the empty-state flag is set. Otherwise the first account starts out
     * selected; for example, two accounts give two rows, the multiple flag set, and the
     * available-numbers header.
     */
    private void onAccountsLoaded(int i, List list) {
        this.accounts = list;
        if (!this.accounts.isEmpty()) {
            this.selectedAccountKey = this.accounts.get(0).accountKey;
            rebuildItems();
            this.hasMultipleAccounts.set(this.accounts.size() > 1);
            this.headerText.set(this.accounts.size() > 1 ? this.resources.getString(R.string.recent_conversations_available_numbers) : this.resources.getString(i));
            return;
        }
        this.emptyState.set(true);
    }

    /**
     * Logs the continue event, then switches to the account whose key matches the selection; if
     * none matches, nothing switches. It relies on accounts having been loaded.
     */
    public final void continueSelection() {
        this.analyticsTracker.analytics.track(new AnalyticsEvent("recents_conversations", "empty_case", "user_number_continue", null, 8));
        Stream.of(this.accounts).filter(userAccount -> isSelected(userAccount)).findFirst().ifPresent(userAccount -> switchTo(userAccount));
    }

    /**
     * The account key must not be null, because equals is called on it.
     */
    private boolean isSelected(UserAccount userAccount) {
        return userAccount.accountKey.equals(this.selectedAccountKey);
    }

    /**
     * The whole list is rebuilt, rather than one row, so every row's selected flag is computed
     * again against the current key.
     */
    private void rebuildItems() {
        List list = Stream.of(this.accounts).map(userAccount -> toItem(userAccount)).collect(Collectors.toList());
        this.items.clear();
        this.items.addAll(list);
    }

    /**
     * Row command: moves the selection to this account and refreshes the rows without switching.
     */
    private void selectAccount(UserAccount userAccount) {
        this.selectedAccountKey = userAccount.accountKey;
        rebuildItems();
    }

    /**
     * The title falls back to the name when null or empty; each row captures the connection state
     * at build time.
     */
    private AccountListItem toItem(UserAccount userAccount) {
        String str;
        String string;
        String str2 = userAccount.title;
        String str3 = userAccount.subtitle;
        if (str2 == null || str2.isEmpty()) {
            str2 = userAccount.name;
        }
        if (str3 != null && !str3.isEmpty()) {
            string = str3;
            str = str2;
        } else {
            // With no subtitle, the owner's row shows the main-line text and any other row shows
            // its account key.
            string = !userAccount.isOwner ? userAccount.accountKey : this.resources.getString(R.string.recent_conversations_main_line);
            str = str2;
        }
        return new AccountListItem(userAccount.name, () -> selectAccount(userAccount), userAccount.name, userAccount.avatarUrl, userAccount.accountKey, userAccount.accountKey.equals(this.selectedAccountKey), this.connectionMonitor.isConnected(), str, string);
    }

    private void switchTo(UserAccount userAccount) {
        this.automaticSwitchAccount.execute(userAccount);
    }
}
