package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
    public final ObserveTransferBalanceUseCase transferBuilder;
    public TransferNavigator.TransferArgs transferArgs;
    public int amount;
    public String currency;
    public String tocUrl;

    public TransferConfirmationViewModel(ItemListViewModel toolbarViewModel, BalanceTransferAnalyticsTracker analytics,
            TransferNavigator navigator, GetChatSessionConfig getChatSessionConfig,
            ObserveTransferBalanceUseCase transferBuilder) {
        this.toolbarViewModel = toolbarViewModel;
        this.analytics = analytics;
        this.navigator = navigator;
        this.getChatSessionConfig = getChatSessionConfig;
        this.transferBuilder = transferBuilder;
    }

    /** The transfer went through: loading ends and the transfer screen closes. */
    public static final class SuccessCallback implements Function1<Object, Unit> {
        private final TransferConfirmationViewModel viewModel;

        public SuccessCallback(TransferConfirmationViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public Unit invoke(Object result) {
            viewModel.loading.set(false);
            viewModel.navigator.activity.finish();
            return Unit.INSTANCE;
        }
    }

    /** The transfer failed: loading ends, so the user can confirm again. */
    public static final class FailureCallback implements Function1<Object, Unit> {
        private final TransferConfirmationViewModel viewModel;

        public FailureCallback(TransferConfirmationViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public Unit invoke(Object error) {
            viewModel.loading.set(false);
            return Unit.INSTANCE;
        }
    }
}
