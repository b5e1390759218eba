/*
 * Records an analytics event built from "balance_requested" and "confirm" through the
 * balance-transfer tracker. It then opens a send-balance transfer to the stored recipient, marked
 * as started from chat.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;

public final class AcceptBalanceTransferActionCommand implements ActionCommand {
    private final TransferNavigator navigator;
    private final BalanceTransferAnalyticsTracker balanceTransferAnalyticsTracker;
    /**
     * The caller must set this before execute, which reads it only at that point and passes it
     * unchanged into the transfer arguments.
     */
    public String recipient;

    public AcceptBalanceTransferActionCommand(TransferNavigator navigator, BalanceTransferAnalyticsTracker balanceTransferAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(balanceTransferAnalyticsTracker, "balanceTransferAnalyticsTracker");
        this.navigator = navigator;
        this.balanceTransferAnalyticsTracker = balanceTransferAnalyticsTracker;
    }

    @Override
    public final void execute() {
        // Tracking comes before navigation, so the confirm event is sent before the transfer
        // screen is requested.
        AnalyticsEvent event = new AnalyticsEvent("balance_requested", "confirm", null, null, 12);
        this.balanceTransferAnalyticsTracker.tracker.track(event);

        this.navigator.navigate(
                new TransferNavigator.TransferArgs(
                        TransferNavigator.TransferMode.SEND_BALANCE,
                        this.recipient,
                        TransferNavigator.TransferOrigin.CHAT
                )
        );
    }
}
