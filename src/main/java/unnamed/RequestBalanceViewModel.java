package unnamed;

import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;
import com.elrefen.transfer.usecase.GetCurrentBalance;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * The transfer screen's state when the user asks the recipient for balance: the screen's title and
 * button label, the recipient's avatar and the user's current balance in the transfer's currency. It
 * loads when the screen hands it the transfer's arguments; the content shows once the balance is known.
 */
public class RequestBalanceViewModel extends TransferViewModel {
    private final ResourceWrapper resources;
    private final ParticipantRepository participantRepository;
    private final ConfigRepository configRepository;
    private final Provider<GetCurrentBalance> getCurrentBalance;
    private final BalanceTransferAnalyticsTracker analytics;
    protected final TransferNavigator transferNavigator;
    private final AskForBalanceTransfer askForBalanceTransfer;

    /**
     * Its factory hands in the avatar factory and amount renderer as well; the avatar and the amount
     * are built with their static calls, so only the rest is kept (the navigator for the send).
     */
    public RequestBalanceViewModel(ItemListViewModel toolBarViewModel, ResourceWrapper resources,
            ParticipantRepository participantRepository, ConfigRepository configRepository,
            Provider<GetCurrentBalance> getCurrentBalance, AvatarInfoFactory avatarInfoFactory,
            TransferNavigator transferNavigator, MoneyAmountRenderer moneyAmountRenderer,
            BalanceTransferAnalyticsTracker analytics, AskForBalanceTransfer askForBalanceTransfer) {
        super(toolBarViewModel, analytics);
        this.askForBalanceTransfer = askForBalanceTransfer;
        this.resources = resources;
        this.participantRepository = participantRepository;
        this.configRepository = configRepository;
        this.getCurrentBalance = getCurrentBalance;
        this.analytics = analytics;
        this.transferNavigator = transferNavigator;
    }

    protected int titleRes() {
        return R.string.transfer_balance_request_title;
    }

    protected int buttonLabelRes() {
        return R.string.transfer_balance_request_button_label;
    }

    /** The analytics category of this screen's events. */
    protected String analyticsCategory() {
        return "request_balance_chat";
    }

    @Override
    public void onNext(TransferNavigator.TransferArgs transferArgs) {
        setTransferArgs(transferArgs);
        onCreate();
    }

    @Override
    public void onCreate() {
        String recipient = getTransferArgs().recipient;
        getToolBarViewModel().setTitle(titleRes());
        buttonLabel.set(resources.getString(buttonLabelRes()));
        isLoading.set(true);
        participantRepository.findByPhoneNumber(recipient).onDone(contact -> ActionRunner.UI_THREAD.run(() -> avatar.set(
                AvatarInfoFactory.fromUrl(contact.getAvatar() == null ? null : contact.getAvatar().getUrl(),
                        contact.getName()).build())));
        String currency = configRepository.getCurrentConfig().balanceTransfer.currency;
        getCurrentBalance.get().execute(recipient)
                .onDone(amount -> ActionRunner.UI_THREAD.run(() -> {
                    balance.set(MoneyAmountRenderer.renderWithSymbol(amount, currency));
                    isLoading.set(false);
                    showContent.set(true);
                }))
                .onFail(error -> ActionRunner.UI_THREAD.run(() -> isLoading.set(false)));
    }

    /**
     * The screen's send in this mode: asks the recipient for the typed amount (whole units, in the
     * transfer's currency), as the request dialog asks one without the app; the screen closes once
     * the request went. With no whole number typed nothing happens.
     */
    public void onSend() {
        int amount;
        try {
            amount = Integer.parseInt(title.get());
        } catch (NumberFormatException e) {
            return;
        }
        String currency = configRepository.getCurrentConfig().balanceTransfer.currency;
        isLoading.set(true);
        PromiseExtensions.onFailure(PromiseExtensions.onSuccess(askForBalanceTransfer.transferRepository.transferApi
                .requestBalance(getTransferArgs().recipient, TransferApi.toDto(new MoneyAmount(amount, currency))),
                ExecutionThread.Foreground.Main.INSTANCE, done -> {
                    isLoading.set(false);
                    transferNavigator.activity.finish();
                    return Unit.INSTANCE;
                }), ExecutionThread.Foreground.Main.INSTANCE, error -> {
                    isLoading.set(false);
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onBackPressed() {
        analytics.tracker.track(new AnalyticsEvent(analyticsCategory(), "amount_back"));
    }
}
