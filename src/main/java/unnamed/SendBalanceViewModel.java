package unnamed;

import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;
import com.elrefen.transfer.usecase.GetCurrentBalance;

import javax.inject.Provider;

/**
 * The transfer screen's state when the user sends balance to the recipient: as when asking for it,
 * under the send title and the send events' category.
 */
public class SendBalanceViewModel extends RequestBalanceViewModel {

    public SendBalanceViewModel(ItemListViewModel toolBarViewModel, ResourceWrapper resources,
            ParticipantRepository participantRepository, ConfigRepository configRepository,
            Provider<GetCurrentBalance> getCurrentBalance, AvatarInfoFactory avatarInfoFactory,
            TransferNavigator transferNavigator, MoneyAmountRenderer moneyAmountRenderer,
            BalanceTransferAnalyticsTracker analytics) {
        super(toolBarViewModel, resources, participantRepository, configRepository, getCurrentBalance,
                avatarInfoFactory, transferNavigator, moneyAmountRenderer, analytics);
    }

    @Override
    protected int titleRes() {
        return R.string.transfer_balance_title;
    }

    @Override
    protected String analyticsCategory() {
        return "send_balance_chat";
    }
}
