/*
 * Action command that rejects a pending balance request for a recipient. The caller must assign
 * the public recipient field before execute runs. Execute then records a deny analytics event and
 * sends a RejectRequestBalanceRequest, reaching the API client through the reject use case, its
 * transfer repository and the transfer API.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;

public final class RejectBalanceTransferActionCommand implements ActionCommand {
    private final RejectBalanceTransfer rejectTransfer;
    private final BalanceTransferAnalyticsTracker balanceTransferAnalyticsTracker;
    public String recipient;

    public RejectBalanceTransferActionCommand(RejectBalanceTransfer rejectTransfer,
                                              BalanceTransferAnalyticsTracker balanceTransferAnalyticsTracker) {
        Intrinsics.checkParameterIsNotNull(rejectTransfer, "rejectTransfer");
        Intrinsics.checkParameterIsNotNull(balanceTransferAnalyticsTracker, "balanceTransferAnalyticsTracker");
        this.rejectTransfer = rejectTransfer;
        this.balanceTransferAnalyticsTracker = balanceTransferAnalyticsTracker;
    }

    @Override
    public final void execute() {
        // The event is tracked before the recipient check, so a missing recipient still logs a
        // deny before the exception is thrown.
        this.balanceTransferAnalyticsTracker.tracker.track(new AnalyticsEvent("balance_requested", "deny", null, null, 12));
        RejectBalanceTransfer rejectBalanceTransfer = this.rejectTransfer;
        String recipient = this.recipient;
        // An unassigned recipient throws an uninitialized-property exception and no request is
        // sent.
        if (recipient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recipient");
        }
        Intrinsics.checkParameterIsNotNull(recipient, "recipient");
        TransferRepository transferRepository = rejectBalanceTransfer.transferRepository;
        Intrinsics.checkParameterIsNotNull(recipient, "recipient");
        TransferApi transferApi = transferRepository.transferApi;
        Intrinsics.checkParameterIsNotNull(recipient, "recipient");
        transferApi.apiClient.request(new RejectRequestBalanceRequest(recipient));
    }
}
