/*
 * Builds the list of phone-line rows for the switcher sheet and carries out a change of primary
 * line. A load chains two promises: first the phone-line subscriptions, then the setup state that
 * supplies the user info. After that, one AccountItem per subscription is stored in accounts and
 * the returned deferred resolves. Each row's command switches to its own line. isSwitching is
 * raised for the switch and lowered after a failed switch or once the follow-up user fetch
 * settles.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.phone.PhoneFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ActivePhoneItemViewModel
    implements AccountSwitcherBottomSheet.AccountSwitcherSheetViewModel {

  public final ObservableBoolean isSwitching = new ObservableBoolean();
  private final PhoneFactory phoneFactory;
  private final SubscriptionRepository subscriptionRepository;
  /**
   * Reads the phone lines, while subscriptionRepository above is the one used to change the
   * primary line.
   */
  private final SubscriptionRepository accountRepository;
  private final ProfileSetupFlow activeLineProvider;
  private final UserFetcher accountsProvider;
  private final DeferredFactory deferredFactory;
  private final ConnectionMonitor connectionMonitor;
  private final FeedbackFactory feedbackFactory;
  private final ObservableField<List<AccountRow>> accounts = new ObservableField<>();
  /**
   * Holds the row whose selected flag was set during a build; it is empty until then and is not
   * cleared when a later build has no selected row.
   */
  private Optional<AccountItem> selectedAccount = Optional.empty();

  public ActivePhoneItemViewModel(
      SubscriptionRepository accountRepository,
      SubscriptionRepository subscriptionRepository,
      PhoneFactory phoneFactory,
      FeedbackFactory feedbackFactory,
      ConnectionMonitor connectionMonitor,
      ProfileSetupFlow activeLineProvider,
      UserFetcher accountsProvider,
      DeferredFactory deferredFactory) {
    this.accountRepository = accountRepository;
    this.subscriptionRepository = subscriptionRepository;
    this.phoneFactory = phoneFactory;
    this.feedbackFactory = feedbackFactory;
    this.connectionMonitor = connectionMonitor;
    this.activeLineProvider = activeLineProvider;
    this.accountsProvider = accountsProvider;
    this.deferredFactory = deferredFactory;
  }

  private Promise<Void, Void, Void> loadPhoneLines() {
    // The deferred resolves only after both the line promise and the setup-state promise succeed,
    // because only onDone handlers are attached along the chain.
    Deferred2<Void, Void, Void> deferred = deferredFactory.createDeferred();
    // A fresh list is made per call, so each load replaces accounts with a new list instead of
    // appending to the old one.
    List<AccountRow> accountList = new ArrayList<>();

    Promise<List<MsisdnSubscription>, Exception, Void> msisdnSubscriptionsPromise =
        accountRepository.phoneLineSubscriptionsRepository.getPhoneLines();
    msisdnSubscriptionsPromise.onDone(
        msisdnSubscriptions -> {
          onPhoneLinesLoaded(accountList, deferred, msisdnSubscriptions);
        });
    return deferred;
  }

  private void onPhoneLinesLoaded(
      List<AccountRow> accountList,
      Deferred2<Void, Void, Void> deferred,
      List<MsisdnSubscription> msisdnSubscriptions) {
    activeLineProvider
        .loadSetupState()
        .onDone(
            user -> {
              onActiveLineLoaded(msisdnSubscriptions, accountList, deferred, user);
            });
  }

  private void onActiveLineLoaded(
      List<MsisdnSubscription> msisdnSubscriptions,
      List<AccountRow> accountList,
      Deferred2<Void, Void, Void> deferred,
      UserInfo userInfo) {
    Stream.of(msisdnSubscriptions)
        .forEach(
            subscription -> {
              addLineItem(userInfo, accountList, subscription);
            });
    // The field is set before the deferred resolves, so a done callback such as the sheet's
    // refreshOptions reads the finished list.
    accounts.set(accountList);
    deferred.resolve(null);
  }

  private void addLineItem(
      UserInfo userInfo, List<AccountRow> accountList, MsisdnSubscription subscription) {
    // The msisdn is parsed as an international number and formatted for display, and the same
    // string is passed twice to the row.
    String phoneNumber = phoneFactory
        .fromInternationalNumber(subscription.msisdn, false)
        .getFormattedNumber();
    AccountItem accountItem =
        new AccountItem(
            userInfo.displayName,
            () -> switchToLine(subscription),
            userInfo.displayName,
            userInfo.user.phoneType.url,
            phoneNumber,
            subscription.isPrimary,
            connectionMonitor.isConnected(),
            userInfo.displayName,
            phoneNumber);
    accountList.add(accountItem);
    // When several rows are selected, the last one built wins.
    if (accountItem.selected) {
      selectedAccount = Optional.of(accountItem);
    }
  }

  /**
   * Any fetchUsers success ends the switching state; the collection itself is not read.
   */
  private void onAccountsLoaded(Collection collection) {
    isSwitching.set(false);
  }

  private void onSwitchError(Exception exception) {
    isSwitching.set(false);
    feedbackFactory.showResourceMessage(R.string.settings_error_changing_phone, R.string.settings_error_contact_support_later);
  }

  private void onSwitchSuccess(Void aVoid) {
    // isSwitching clears only after fetchUsers settles, not when the line reload finishes.
    loadPhoneLines();
    accountsProvider.fetchUsers().onDone(this::onAccountsLoaded).onFail(error -> isSwitching.set(false));
  }

  @Override
  public boolean isSwitching() {
    return isSwitching.get();
  }

  @Override
  public ObservableField<List<AccountRow>> getAccounts() {
    return accounts;
  }

  @Override
  public void loadAccounts() {
    loadPhoneLines();
  }

  @Override
  public int getSelectedItemPosition() {
    if (selectedAccount.isPresent()) {
      // Gives -1 when the remembered row is not found in the current list.
      return accounts.get().indexOf(selectedAccount.get());
    }
    return -1;
  }

  @Override
  public void selectAccount(int position) {
    // Taps made while offline do nothing here, and no message is shown.
    if (connectionMonitor.isConnected()) {
      // The row's command is the switchToLine call for that row's subscription, bound when the row
      // was built.
      accounts.get().get(position).command.execute();
    }
  }

  @Override
  public Promise<Void, Void, Void> loadAccountsPromise() {
    return loadPhoneLines();
  }

  private void switchToLine(MsisdnSubscription phoneLineSubscription) {
    // Set before the request so that showAndRefresh refuses to open the sheet while the change is
    // in flight.
    isSwitching.set(true);
    Promise<Void, Exception, Void> result =
        subscriptionRepository.phoneLineSubscriptionsRepository.changePrimaryLine(phoneLineSubscription);
    result.onDone(this::onSwitchSuccess).onFail(this::onSwitchError);
  }
}
