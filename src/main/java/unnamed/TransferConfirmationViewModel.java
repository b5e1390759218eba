package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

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
    private final ResourceWrapper resources;
    private final ParticipantRepository participantRepository;
    public TransferNavigator.TransferArgs transferArgs;
    public int amount;
    public String currency;
    public String tocUrl;

    public TransferConfirmationViewModel(ItemListViewModel toolbarViewModel, BalanceTransferAnalyticsTracker analytics,
            TransferNavigator navigator, GetChatSessionConfig getChatSessionConfig,
            ObserveTransferBalanceUseCase transferBuilder, ResourceWrapper resources,
            ParticipantRepository participantRepository) {
        this.toolbarViewModel = toolbarViewModel;
        this.analytics = analytics;
        this.navigator = navigator;
        this.getChatSessionConfig = getChatSessionConfig;
        this.transferBuilder = transferBuilder;
        this.resources = resources;
        this.participantRepository = participantRepository;
    }

    /**
     * The transfer's terms are known (ChatSessionConfigLoaded): the title names the amount in their currency, the
     * result the amount with the cost; the user sends, and the recipient's name and avatar show once its contact is
     * found (its number until then).
     */
    public void showTransfer(double cost) {
        title.set(resources.getString(R.string.transfer_balance_confirmation_header_title,
                MoneyAmountRenderer.renderWithSymbol(amount, currency)));
        resultText.set(resources.getString(R.string.transfer_balance_operation_result,
                MoneyAmountRenderer.renderWithSymbol(amount + cost, currency)));
        String you = resources.getString(R.string.transfer_balance_confirmation_from);
        fromName.set(you);
        avatarFrom.set(AvatarInfoFactory.fromUrl(null, you).build());
        String recipient = transferArgs.recipient;
        toName.set(recipient);
        participantRepository.findByPhoneNumber(recipient).onDone(contact -> ActionRunner.UI_THREAD.run(() -> {
            toName.set(contact.getName());
            avatarTo.set(AvatarInfoFactory.fromUrl(contact.getAvatar() == null ? null : contact.getAvatar().getUrl(),
                    contact.getName()).build());
        }));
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

    /**
     * The transfer failed (the server refused it, e.g. over the balance): loading ends, and the user is told as the
     * balance request tells it (HandleErrorAction: transfer_balance_error, its button tracked); they can confirm again.
     */
    public static final class FailureCallback implements Function1<Object, Unit> {
        private final TransferConfirmationViewModel viewModel;

        public FailureCallback(TransferConfirmationViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public Unit invoke(Object error) {
            viewModel.loading.set(false);
            new BalanceTransferFeedbackProvider(new FeedbackProvider(viewModel.navigator.activity)).show(viewModel.analytics::trackAction);
            return Unit.INSTANCE;
        }
    }
}
