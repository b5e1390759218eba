/*
 * Dagger factory for the balance-transfer action: it holds a provider for the navigator and one
 * for the analytics tracker, and each get pulls one value from each to build a new command.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;

public final class AcceptBalanceTransferActionCommand_Factory implements Factory<AcceptBalanceTransferActionCommand> {
    private final Provider<TransferNavigator> navigatorProvider;
    private final Provider<BalanceTransferAnalyticsTracker> balanceTransferAnalyticsTrackerProvider;

    public AcceptBalanceTransferActionCommand_Factory(Provider<TransferNavigator> navigator, Provider<BalanceTransferAnalyticsTracker> balanceTransferAnalyticsTracker) {
        this.navigatorProvider = navigator;
        this.balanceTransferAnalyticsTrackerProvider = balanceTransferAnalyticsTracker;
    }

    @Override
    public AcceptBalanceTransferActionCommand get() {
        // Each call yields a fresh command whose recipient is still unset, so the caller must
        // assign it before execute.
        return new AcceptBalanceTransferActionCommand(
                navigatorProvider.get(),
                balanceTransferAnalyticsTrackerProvider.get()
        );
    }
}
