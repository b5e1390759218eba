/*
 * Drives the account switcher: it loads the user's accounts, turns each into a row and publishes
 * the list through an observable field that the bottom sheet binds to. After loadAccounts
 * registers for data-change events and connectivity changes, each of those, like reload and
 * loadAccountsPromise, rebuilds the rows through fetchAccounts. Tapping a row runs the command it
 * carries: an account row switches to that account, and the trailing row either starts the
 * add-line flow or does nothing. One switching flag blocks a second switch or an add-line start
 * while a switch runs, and a failed attempt that was not cancelled runs the restart command.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import android.app.Activity;
import android.os.Handler;

import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiAccountPresenter implements UserDataChangeListener, AccountSwitcherBottomSheet.AccountSwitcherSheetViewModel {
    private final Activity activity;
    /**
     * Holds one row per account in source order, followed by exactly one trailing row: the
     * add-line entry or the limit notice.
     */
    private final ObservableField<List<AccountRow>> accountItems = new ObservableField<>();
    private final AccountsSource accountsSource;
    private final AnalyticsManager analytics;
    private final AddLineFlow addLine;
    private final DeferredFactory deferredFactory;
    private final Handler handler;
    private final AppComponent messengerSession;
    private final AccountSwitchedCommand logoutAction;
    private final RestartAppCommand killAppAction;
    private final ListenerRegistry eventBus;
    private final LoginRouter navigator;
    /**
     * Set when a switch starts and cleared in onSwitchDone; while it is set, switchToAccount and
     * onAddLine return at once.
     */
    private boolean switching = false;
    private final SwitchAccountUseCase switchAccount;
    /**
     * Records the row built for the active account; toItem replaces it on each rebuild, and it
     * stays empty until a rebuild finds an active account.
     */
    private Optional<AccountItem> selectedItem = Optional.empty();
    /**
     * Kept in a field so that the same listener instance is the one registered with the monitor.
     */
    private final ConnectionMonitor.ConnectivityListener connectionListener = z -> onConnectionChanged(z);
    private final ConnectionMonitor connectionMonitor;
    private final ResourceProvider resources;
    private final UserAccountSwitcherAdapter adapter;

    public MultiAccountPresenter(Activity activity2, AccountsSource accountsSource2, SwitchAccountUseCase switchAccountUseCase, AddLineFlow addLineFlow, AccountSwitchedCommand accountSwitchedCommand, RestartAppCommand restartAppCommand, Handler handler2, ListenerRegistry listenerRegistry, LoginRouter loginRouter, ConnectionMonitor connectionMonitor2, AppComponent appComponent, AnalyticsManager settingsAnalyticsTracker, ResourceProvider resourceProvider, DeferredFactory deferredFactory2, UserAccountSwitcherAdapter adapter) {
        this.activity = activity2;
        this.accountsSource = accountsSource2;
        this.switchAccount = switchAccountUseCase;
        this.addLine = addLineFlow;
        this.logoutAction = accountSwitchedCommand;
        this.killAppAction = restartAppCommand;
        this.handler = handler2;
        this.eventBus = listenerRegistry;
        this.navigator = loginRouter;
        this.connectionMonitor = connectionMonitor2;
        this.messengerSession = appComponent;
        this.analytics = settingsAnalyticsTracker;
        this.resources = resourceProvider;
        this.deferredFactory = deferredFactory2;
        this.adapter = adapter;
    }

    /** Shows the account switcher sheet over the activity, with this presenter's rows. */
    public final void open() {
        new AccountSwitcherBottomSheet(activity, adapter, this).showAndRefresh();
    }

    /**
     * The new connection state is not read here; a refetch rebuilds every row with the current
     * state, so rows enable or disable together.
     */
    private void onConnectionChanged(boolean z) {
        fetchAccounts();
    }

    @Override
    public final void onChanged() {
        fetchAccounts();
    }

    public final void reload() {
        fetchAccounts();
    }

    /**
     * Registers this presenter for data changes and connectivity changes without fetching;
     * fetching comes from loadAccountsPromise or from those events.
     */
    @Override
    public final void loadAccounts() {
        this.analytics.trackScreen();
        this.eventBus.addListener(this);
        this.connectionMonitor.addConnectivityListener(this.connectionListener);
    }

    @Override
    public final boolean isSwitching() {
        return this.switching;
    }

    @Override
    public final ObservableField<List<AccountRow>> getAccounts() {
        return this.accountItems;
    }

    /**
     * Runs the command of the row at position i, and only while connected; i must be a valid index
     * into the current rows.
     */
    @Override
    public final void selectAccount(int i) {
        if (this.connectionMonitor.isConnected()) {
            this.accountItems.get().get(i).command.execute();
        }
    }

    /**
     * Gives -1 when no selected row has been recorded or when indexOf does not find it in the
     * current list.
     */
    @Override
    public final int getSelectedItemPosition() {
        if (this.selectedItem.isPresent()) {
            return this.accountItems.get().indexOf(this.selectedItem.get());
        }
        return -1;
    }

    @Override
    public final Promise<Void, Void, Void> loadAccountsPromise() {
        return fetchAccounts();
    }

    /**
     * Returns a fresh deferred at once and resolves it only after the source has loaded and
     * addItemsFor has published the rows.
     */
    private Promise<Void, Void, Void> fetchAccounts() {
        final Deferred2 create = this.deferredFactory.create();
        this.accountsSource.load().onDone(list -> buildItems(create, list));
        return create;
    }

    /**
     * Builds rows only when some account is active; otherwise the rows are left as they were and
     * the deferred is not resolved here.
     */
    private void buildItems(Deferred2 deferred, List<UserAccount> list) {
        Stream.of(list).filter(UserAccount::isActive).findFirst().ifPresent(userAccount -> addItemsFor(list, deferred, userAccount));
    }

    /**
     * Each account is turned into a row with the active account passed in, then one trailing row
     * is added. For example, 3 accounts give 3 account rows plus an add-line entry, while 10
     * accounts give 10 rows plus the limit notice.
     */
    private void addItemsFor(List<UserAccount> list, Deferred2 deferred, UserAccount userAccount) {
        final List arrayList = new ArrayList<>();
        arrayList.addAll((Collection) Stream.of(list).map(account -> toItem(userAccount, account)).collect(Collectors.toList()));
        // Ten or more lines: show the limit notice instead of the add-line entry
        if (arrayList.size() >= 10) {
            String name = userAccount.name;
            // The limit, 10, is passed in as the format argument of the disabled-button text.
            String text = this.activity.getResources().getString(R.string.addline_button_disabled_devices, Integer.valueOf(10));
            arrayList.add(new LimitReachedItem(name, text));
        } else {
            String name = userAccount.name;
            // The add-line entry is enabled only if the device was connected when the rows were
            // built.
            arrayList.add(new AddLineItem(name, () -> onAddLine(), this.connectionMonitor.isConnected()));
        }
        this.accountItems.set(arrayList);
        deferred.resolve(null);
    }

    /**
     * A call that arrives while a switch runs is ignored.
     */
    private void switchToAccount(UserAccount userAccount) {
        if (!this.switching) {
            this.switching = true;
            // The progress only shows if switching takes longer than a second
            final Runnable showSwitchProgress = ((BaseActivity) this.activity)::showLoading;
            this.handler.postDelayed(showSwitchProgress, 1000);
            this.analytics.eventTracker.track(new AnalyticsEvent("settings", "multilogin_swap_line", null, null, 12));
            // onAlways clears the flag and removes the pending progress task, so a switch that
            // ends within the second never shows progress; the result then goes to onSwitched or
            // onSwitchError.
            this.switchAccount.switchTo(userAccount.id)
                    .onAlways((AlwaysCallback<Void, SwitchResult>) (state, voidR, switchResult) -> onSwitchDone(showSwitchProgress, state, voidR, switchResult))
                    .onDone((DoneCallbacks.DoneCallback<Void>) voidR -> onSwitched(voidR))
                    .onFail((FailCallbacks.FailCallback<SwitchResult>) switchResult -> onSwitchError(switchResult));
        }
    }

    /**
     * The state and the values are not read; it only resets the flag, cancels the delayed progress
     * and dismisses the dialog.
     */
    private void onSwitchDone(Runnable runnable, Promise.State state, Void voidR, SwitchResult switchResult) {
        this.switching = false;
        this.handler.removeCallbacks(runnable);
        ((BaseActivity) this.activity).dismissProgressDialog();
    }

    /**
     * After a successful switch the session restarts on this activity, the switched-account
     * command runs and the rows are fetched again.
     */
    private void onSwitched(Void voidR) {
        this.messengerSession.restart(this.activity);
        this.logoutAction.execute();
        fetchAccounts();
    }

    /**
     * A cancelled switch does nothing further; any other failure runs the restart command.
     */
    private void onSwitchError(SwitchResult switchResult) {
        if (!switchResult.cancelled) {
            this.killAppAction.execute();
        }
    }

    /**
     * Does nothing while a switch runs; on success it asks the router to start adding an account,
     * and on failure it behaves like a failed switch.
     */
    private void onAddLine() {
        if (!this.switching) {
            this.analytics.eventTracker.track(new AnalyticsEvent("settings", "multilogin_add_line", null, null, 12));
            this.addLine.start()
                    .onDone((DoneCallbacks.DoneCallback<Void>) voidR -> onLoginRequested(voidR))
                    .onFail((FailCallbacks.FailCallback<SwitchResult>) switchResult -> onAddLineError(switchResult));
        }
    }

    private void onLoginRequested(Void voidR) {
        this.navigator.startAddAccount();
    }

    private void onAddLineError(SwitchResult switchResult) {
        if (!switchResult.cancelled) {
            this.killAppAction.execute();
        }
    }

    /**
     * The first account is the active one and supplies the row label; the second supplies
     * everything else. The title falls back to the name when null or empty.
     */
    private AccountItem toItem(UserAccount userAccount, UserAccount userAccount2) {
        String str = userAccount2.title;
        String str2 = userAccount2.subtitle;
        if (str == null || str.isEmpty()) {
            str = userAccount2.name;
        }
        // Subtitle order: the account's own subtitle if not empty, else the main-line text for the
        // owner, else the account key.
        String string = (str2 == null || str2.isEmpty()) ? userAccount2.isOwner ? this.resources.getString(R.string.recent_conversations_main_line) : userAccount2.accountKey : str2;
        AccountItem accountItem = new AccountItem(userAccount.name, () -> switchToAccount(userAccount2), userAccount2.name, userAccount2.avatarUrl, userAccount2.accountKey, userAccount2.isActive(), this.connectionMonitor.isConnected(), str, string);
        // A row for the active account becomes the recorded selected item, so
        // getSelectedItemPosition can find it.
        if (accountItem.selected) {
            this.selectedItem = Optional.of(accountItem);
        }
        return accountItem;
    }
}
