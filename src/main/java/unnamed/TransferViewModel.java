package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0002\n\u0002\b\u0003\b&\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u00105\u001a\u000206H&J\u0010\u00107\u001a\u0002062\u0006\u0010+\u001a\u00020,H&J\b\u00108\u001a\u000206H&R\u001b\u0010\u0007\u001a\f\u0012\u0004\u0012\u00020\t0\bj\u0002`\n\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0017\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\fR\u001b\u0010\u0010\u001a\f\u0012\u0004\u0012\u00020\t0\bj\u0002`\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\fR\u0014\u0010\u0004\u001a\u00020\u0005X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u001b\u0010\u0014\u001a\f\u0012\u0004\u0012\u00020\t0\bj\u0002`\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\fR\u0011\u0010\u0016\u001a\u00020\u0017\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R\u0011\u0010\u001a\u001a\u00020\u0017\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u0019R\u0011\u0010\u001c\u001a\u00020\u0017\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u0019R\u0011\u0010\u001d\u001a\u00020\u001e\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010 R\u001b\u0010!\u001a\f\u0012\u0004\u0012\u00020\t0\bj\u0002`\n\u00a2\u0006\b\n\0\u001a\u0004\b\"\u0010\fR\u0011\u0010#\u001a\u00020\u0017\u00a2\u0006\b\n\0\u001a\u0004\b$\u0010\u0019R\u0011\u0010%\u001a\u00020\u0017\u00a2\u0006\b\n\0\u001a\u0004\b&\u0010\u0019R\u001b\u0010'\u001a\f\u0012\u0004\u0012\u00020\t0\bj\u0002`\n\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010\fR\u0014\u0010\u0002\u001a\u00020\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b)\u0010*R\u001a\u0010+\u001a\u00020,X\u0080.\u00a2\u0006\u000e\n\0\u001a\u0004\b-\u0010.\"\u0004\b/\u00100R\u001b\u00101\u001a\f\u0012\u0004\u0012\u00020\t0\bj\u0002`\n\u00a2\u0006\b\n\0\u001a\u0004\b2\u0010\fR\u001b\u00103\u001a\f\u0012\u0004\u0012\u00020\t0\bj\u0002`\n\u00a2\u0006\b\n\0\u001a\u0004\b4\u0010\f\u00a8\u00069", d2 = {"Lcom/elrefen/messenger/transfer/viewmodel/TransferViewModel;", "", "toolBarViewModel", "Lcom/elrefen/messenger/ui/viewmodel/ToolBarViewModel;", "balanceTransferAnalyticsTracker", "Lcom/elrefen/statistics/analytics/BalanceTransferAnalyticsTracker;", "(Lcom/elrefen/messenger/ui/viewmodel/ToolBarViewModel;Lcom/elrefen/statistics/analytics/BalanceTransferAnalyticsTracker;)V", "amount", "Landroidx/databinding/ObservableField;", "", "Lcom/elrefen/messenger/core/binding/ObservableString;", "getAmount", "()Landroidx/databinding/ObservableField;", "avatar", "Lcom/elrefen/messenger/shared/viewmodel/AvatarViewModel;", "getAvatar", "balance", "getBalance", "getBalanceTransferAnalyticsTracker", "()Lcom/elrefen/statistics/analytics/BalanceTransferAnalyticsTracker;", "buttonLabel", "getButtonLabel", "canSend", "Landroidx/databinding/ObservableBoolean;", "getCanSend", "()Landroidx/databinding/ObservableBoolean;", "hideKeyboard", "getHideKeyboard", "isLoading", "maxAmountLength", "Landroidx/databinding/ObservableInt;", "getMaxAmountLength", "()Landroidx/databinding/ObservableInt;", "serviceCost", "getServiceCost", "showContent", "getShowContent", "showValidationError", "getShowValidationError", "title", "getTitle", "getToolBarViewModel", "()Lcom/elrefen/messenger/ui/viewmodel/ToolBarViewModel;", "transferArgs", "Lcom/elrefen/messenger/transfer/TransferNavigator$TransferArgs;", "getTransferArgs$app_movistarARAllsdkRelease", "()Lcom/elrefen/messenger/transfer/TransferNavigator$TransferArgs;", "setTransferArgs$app_movistarARAllsdkRelease", "(Lcom/elrefen/messenger/transfer/TransferNavigator$TransferArgs;)V", "validationError", "getValidationError", "validationRule", "getValidationRule", "onBackPressed", "", "onCreate", "onNext", "app_movistarARAllsdkRelease"})
public abstract class TransferViewModel {
    public TransferNavigator.TransferArgs transferArgs;
    private final ItemListViewModel toolBarViewModel;
    private final BalanceTransferAnalyticsTracker balanceTransferAnalyticsTracker;
    public final ObservableField<AvatarViewModel> avatar;
    public final ObservableField<String> amount;
    public final ObservableField<String> balance;
    public final ObservableField<String> buttonLabel;
    public final ObservableField<String> serviceCost;
    public final ObservableBoolean canSend;
    public final ObservableBoolean hideKeyboard;
    public final ObservableInt maxAmountLength;
    public final ObservableBoolean isLoading;
    public final ObservableField<String> title;
    public final ObservableField<String> validationError;
    public final ObservableField<String> validationRule;
    public final ObservableBoolean showContent;
    public final ObservableBoolean showValidationError;

    public TransferViewModel(ItemListViewModel toolBarViewModel, BalanceTransferAnalyticsTracker
            balanceTransferAnalyticsTracker) {
        Intrinsics.checkParameterIsNotNull(toolBarViewModel, "toolBarViewModel");
        Intrinsics.checkParameterIsNotNull(balanceTransferAnalyticsTracker, "balanceTransferAnalyticsTracker");
        this.toolBarViewModel = toolBarViewModel;
        this.balanceTransferAnalyticsTracker = balanceTransferAnalyticsTracker;
        this.avatar = new ObservableField<>();
        this.amount = new ObservableField<>();
        this.balance = new ObservableField<>();
        this.buttonLabel = new ObservableField<>();
        this.serviceCost = new ObservableField<>();
        this.canSend = new ObservableBoolean();
        this.hideKeyboard = new ObservableBoolean(false);
        this.maxAmountLength = new ObservableInt();
        this.isLoading = new ObservableBoolean();
        this.title = new ObservableField<>();
        this.validationError = new ObservableField<>();
        this.validationRule = new ObservableField<>();
        this.showContent = new ObservableBoolean();
        this.showValidationError = new ObservableBoolean();
    }

    public ItemListViewModel getToolBarViewModel() {
        return this.toolBarViewModel;
    }

    public final TransferNavigator.TransferArgs getTransferArgs() {
        TransferNavigator.TransferArgs transferArgs = this.transferArgs;
        if (transferArgs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transferArgs");
        }
        return transferArgs;
    }

    public final void setTransferArgs(TransferNavigator.TransferArgs transferArgs) {
        Intrinsics.checkParameterIsNotNull(transferArgs, "<set-?>");
        this.transferArgs = transferArgs;
    }

    public abstract void onCreate();

    public abstract void onNext(TransferNavigator.TransferArgs transferArgs);

    public abstract void onBackPressed();
}
