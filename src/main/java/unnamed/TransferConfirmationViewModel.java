package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;

/**
 * The send balance confirmation screen's state: who sends to whom, the amount in the session's
 * currency, its cost and the transfer's result; loading while the transfer runs. The screen sets
 * the transfer's arguments and amount before it binds.
 */
public class TransferConfirmationViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> fromName = new ObservableField<>();
    public final ObservableField<String> toName = new ObservableField<>();
    public final ObservableField<String> costText = new ObservableField<>();
    public final ObservableField<String> resultText = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<AvatarViewModel> avatarFrom = new ObservableField<>();
    public final ObservableField<AvatarViewModel> avatarTo = new ObservableField<>();
    public final ItemListViewModel toolbarViewModel;
    public final BalanceTransferAnalyticsTracker analytics;
    public final TransferNavigator navigator;
    public final GetChatSessionConfig getChatSessionConfig;
    public TransferNavigator.TransferArgs transferArgs;
    public int amount;
    public String currency;
    public String tocUrl;

    public TransferConfirmationViewModel(ItemListViewModel toolbarViewModel, BalanceTransferAnalyticsTracker analytics,
            TransferNavigator navigator, GetChatSessionConfig getChatSessionConfig) {
        this.toolbarViewModel = toolbarViewModel;
        this.analytics = analytics;
        this.navigator = navigator;
        this.getChatSessionConfig = getChatSessionConfig;
    }
}
