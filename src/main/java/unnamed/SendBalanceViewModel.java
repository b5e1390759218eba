package unnamed;

import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;
import com.elrefen.transfer.usecase.GetCurrentBalance;

import javax.inject.Provider;

/**
 * The transfer screen's state when the user sends balance to the recipient: as when asking for it,
 * under the send title and button label and the send events' category.
 */
public class SendBalanceViewModel extends RequestBalanceViewModel {

    public SendBalanceViewModel(ItemListViewModel toolBarViewModel, ResourceWrapper resources,
            ParticipantRepository participantRepository, ConfigRepository configRepository,
            Provider<GetCurrentBalance> getCurrentBalance, AvatarInfoFactory avatarInfoFactory,
            TransferNavigator transferNavigator, MoneyAmountRenderer moneyAmountRenderer,
            BalanceTransferAnalyticsTracker analytics, AskForBalanceTransfer askForBalanceTransfer) {
        super(toolBarViewModel, resources, participantRepository, configRepository, getCurrentBalance,
                avatarInfoFactory, transferNavigator, moneyAmountRenderer, analytics, askForBalanceTransfer);
    }

    @Override
    protected int titleRes() {
        return R.string.transfer_balance_title;
    }

    @Override
    protected int buttonLabelRes() {
        return R.string.transfer_balance_send_button_label;
    }

    /**
     * The screen's send: the typed amount (whole units, as the confirmation's amount is) goes to the confirmation;
     * with no whole number typed nothing happens. Whether the balance covers it is the server's answer to the send.
     */
    @Override
    public void onSend() {
        int amount;
        try {
            amount = Integer.parseInt(title.get());
        } catch (NumberFormatException e) {
            return;
        }
        transferNavigator.navigateToConfirmation(getTransferArgs(), amount);
    }

    @Override
    protected String analyticsCategory() {
        return "send_balance_chat";
    }
}
