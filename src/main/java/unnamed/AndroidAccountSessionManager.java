/*
 * Creates a platform account of a fixed type through AccountManager only when none exists, and can
 * look it up or remove every account of that type. Every public method except isRemoving is
 * synchronized on the instance, so add, remove and lookup never overlap. isRemoving reads a
 * volatile flag without the lock, so a caller can see that a removal is in progress while
 * removeAccounts still holds it.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.os.Build;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;

public final class AndroidAccountSessionManager implements AccountSessionManager {
    private final Context context;
    /**
     * Set for the whole span of removeAccounts, including the blocking wait on each removal.
     */
    private volatile boolean removing = false;

    public AndroidAccountSessionManager(Context context2) {
        this.context = context2;
    }

    @Override
    public final synchronized boolean addAccount(String str) {
        if (!hasAccount()) {
            if (StringUtils2.isNotEmpty(str)) {
                Account account = new Account(str, "com.services.movistar.ar.auth");
                AccountManager accountManager = AccountManager.get(this.context);
                try {
                    // addAccountExplicitly returns false when the account cannot be added, for
                    // example when one with that name already exists.
                    if (accountManager.addAccountExplicitly(account, null, null)) {
                        Logger.i("MessengerAccountManager", "Account successfully added to AccountManager");
                    } else {
                        Logger.w("MessengerAccountManager", "Account was NOT added to AccountManager");
                        return false;
                    }
                } catch (SecurityException e) {
                    Logger.e("MessengerAccountManager", "Unable to build account!", e);
                    return false;
                }
            } else {
                Logger.e("MessengerAccountManager", "Invalid username ".concat(String.valueOf(str)));
                return false;
            }
        }
        return true;
    }

    @Override
    public final synchronized void removeAccounts() {
        this.removing = true;
        AccountManager accountManager = AccountManager.get(this.context);
        // Every account of the type is removed, one after another.
        for (Account account : accountManager.getAccountsByType("com.services.movistar.ar.auth")) {
            Logger.i("MessengerAccountManager", "removing account " + account.name);
            // From API level 22 the overload that takes an Activity is used, passed null, because
            // the three-argument form is deprecated there.
            AccountManagerFuture removeAccount = Build.VERSION.SDK_INT >= 22 ? accountManager.removeAccount(account, null, null, null) : accountManager.removeAccount(account, null, null);
            try {
                // Blocks until this removal finishes. A failure is logged and the loop moves on to
                // the next account.
                removeAccount.getResult();
            } catch (Exception e) {
                Logger.e("MessengerAccountManager", "error removing account " + account.name, e);
            }
        }
        this.removing = false;
    }

    @Override
    public final synchronized boolean hasAccount() {
        return findAccount().isPresent();
    }

    private synchronized Optional<Account> findAccount() {
        // Only the first account of the type counts, in the order AccountManager returns them.
        Account[] accounts = getAccounts();
        return accounts.length > 0 ? Optional.of(accounts[0]) : Optional.empty();
    }

    private Account[] getAccounts() {
        Account[] accountArr = new Account[0];
        try {
            return AccountManager.get(this.context).getAccountsByType("com.services.movistar.ar.auth");
        } catch (Exception e) {
            System.exit(0);
            return accountArr;
        }
    }

    @Override
    public final boolean isRemoving() {
        // Not synchronized, so it answers even while removeAccounts holds the lock.
        return this.removing;
    }
}
