/*
 * Dependency-injection factory for RejectBalanceTransferActionCommand. Each get call resolves the
 * reject use case and analytics tracker providers and builds a new command. The returned command
 * has no recipient yet, so whoever receives it must set that field before executing it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;

public final class RejectBalanceTransferActionCommandFactory implements Factory<RejectBalanceTransferActionCommand> {

    private final Provider<RejectBalanceTransfer> rejectTransferProvider;

    private final Provider<BalanceTransferAnalyticsTracker> balanceTransferAnalyticsTrackerProvider;

    public RejectBalanceTransferActionCommandFactory(Provider<RejectBalanceTransfer> rejectTransferProvider, Provider<BalanceTransferAnalyticsTracker> balanceTransferAnalyticsTrackerProvider) {
        this.rejectTransferProvider = rejectTransferProvider;
        this.balanceTransferAnalyticsTrackerProvider = balanceTransferAnalyticsTrackerProvider;
    }

    @Override
    public final RejectBalanceTransferActionCommand get() {
        Provider<RejectBalanceTransfer> rejectTransferProvider = this.rejectTransferProvider;
        Provider<BalanceTransferAnalyticsTracker> balanceTransferAnalyticsTrackerProvider = this.balanceTransferAnalyticsTrackerProvider;
        // A fresh command per call means a recipient set on one instance is not seen by another.
        return new RejectBalanceTransferActionCommand(rejectTransferProvider.get(), balanceTransferAnalyticsTrackerProvider.get());
    }
}
