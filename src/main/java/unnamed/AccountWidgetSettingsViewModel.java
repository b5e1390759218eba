package unnamed;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0t\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u001e\n\0\n\u0002\u0010 \n\0\n\u0002\u0010\u0002\n\u0002\b\t\b\u0007\u0018\u00002\u00020\u0001B?\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u0012\u0006\u0010\u000e\u001a\u00020\u000f\u00a2\u0006\u0002\u0010\u0010J\u001c\u0010&\u001a\b\u0012\u0004\u0012\u00020\u00190'2\f\u0010(\u001a\b\u0012\u0004\u0012\u00020$0)H\u0002J\b\u0010*\u001a\u00020+H\u0002J\u0006\u0010,\u001a\u00020+J\u0012\u0010-\u001a\u00020+2\n\u0010.\u001a\u00060\u0012j\u0002`\u0013J\u0006\u0010/\u001a\u00020+J\u0010\u00100\u001a\u00020+2\u0006\u00101\u001a\u00020\u0019H\u0002J\b\u00102\u001a\u00020+H\u0002J\b\u00103\u001a\u00020+H\u0002R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0011\u001a\u00060\u0012j\u0002`\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u001a\u001a\u00020\u001b\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u001cR\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u001d\u001a\u00020\u001b\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001cR\u0017\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00190 \u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\"R\u0017\u0010#\u001a\b\u0012\u0004\u0012\u00020$0 \u00a2\u0006\b\n\0\u001a\u0004\b%\u0010\"\u00a8\u00064", d2 = {"Lcom/elrefen/messenger/accountwidget/ui/AccountWidgetSettingsViewModel;", "", "setCurrentWidgetSubscription", "Lcom/elrefen/accountwidget/subscriptions/domain/SetCurrentWidgetSubscription;", "getWidgetSubscriptions", "Lcom/elrefen/accountwidget/subscriptions/domain/GetWidgetSubscriptions;", "closeActivityActionCommand", "Lcom/elrefen/messenger/accountwidget/ui/CloseActivityActionCommand;", "saveWidgetSettingsAndCloseActivityActionCommand", "Lcom/elrefen/messenger/accountwidget/ui/SaveWidgetSettingsAndCloseActivityActionCommand;", "hasLoggedAccount", "Lcom/elrefen/messenger/multiaccount/usecase/HasLoggedAccount;", "feedbackProvider", "Lcom/elrefen/ui/feedback/FeedbackProvider;", "accountWidgetAnalyticsTracker", "Lcom/elrefen/statistics/analytics/AccountWidgetAnalyticsTracker;", "(Lcom/elrefen/accountwidget/subscriptions/domain/SetCurrentWidgetSubscription;Lcom/elrefen/accountwidget/subscriptions/domain/GetWidgetSubscriptions;Lcom/elrefen/messenger/accountwidget/ui/CloseActivityActionCommand;Lcom/elrefen/messenger/accountwidget/ui/SaveWidgetSettingsAndCloseActivityActionCommand;Lcom/elrefen/messenger/multiaccount/usecase/HasLoggedAccount;Lcom/elrefen/ui/feedback/FeedbackProvider;Lcom/elrefen/statistics/analytics/AccountWidgetAnalyticsTracker;)V", "currentAppWidgetID", "", "Lcom/elrefen/accountwidget/domain/AppWidgetID;", "getCurrentAppWidgetID", "()I", "setCurrentAppWidgetID", "(I)V", "currentlySelected", "Lcom/elrefen/messenger/accountwidget/ui/PhoneLineSubscriptionItemViewModel;", "isLoading", "Landroidx/databinding/ObservableBoolean;", "()Landroidx/databinding/ObservableBoolean;", "shouldRetry", "getShouldRetry", "subscriptionViewModels", "Landroidx/databinding/ObservableList;", "getSubscriptionViewModels", "()Landroidx/databinding/ObservableList;", "subscriptions", "Lcom/elrefen/accountwidget/subscriptions/domain/WidgetSubscription;", "getSubscriptions", "buildSubscriptionViewModels", "", "subscriptionOptions", "", "fetchSubscriptions", "", "onCancel", "onCreateView", "appWidgetId", "onRetry", "onSubscriptionPressed", "phoneLineSubscriptionItemViewModel", "save", "updateSubscriptionViewModels", "app_movistarARAllsdkRelease"})
public final class AccountWidgetSettingsViewModel {
    private PhoneLineSubscriptionItemViewModel currentlySelected;
    public final CloseActivityActionCommand closeActivityActionCommand;
    public int currentAppWidgetId;
    public final FeedbackProvider feedbackProvider;
    private final GetWidgetSubscriptions getWidgetSubscriptions;
    public final HasLoggedAccount hasLoggedAccount;
    public final ObservableBoolean isLoading;
    private final SaveWidgetSettingsAndCloseActivityActionCommand saveWidgetSettingsAndCloseActivityActionCommand;
    private final SetCurrentWidgetSubscription setCurrentWidgetSubscription;
    public final ObservableBoolean shouldRetry;
    public final ObservableList<PhoneLineSubscriptionItemViewModel> subscriptionViewModels;
    public final ObservableList<WidgetSubscription> subscriptions;
    public final AccountWidgetAnalyticsTracker accountWidgetAnalyticsTracker;

    public AccountWidgetSettingsViewModel(SetCurrentWidgetSubscription setCurrentWidgetSubscription2, GetWidgetSubscriptions getWidgetSubscriptions2, CloseActivityActionCommand closeActivityActionCommand2, SaveWidgetSettingsAndCloseActivityActionCommand saveWidgetSettingsAndCloseActivityActionCommand2, HasLoggedAccount hasLoggedAccount2, FeedbackProvider feedbackProvider2, AccountWidgetAnalyticsTracker accountWidgetAnalyticsTracker2) {
        Intrinsics.checkParameterIsNotNull(setCurrentWidgetSubscription2, "setCurrentWidgetSubscription");
        Intrinsics.checkParameterIsNotNull(getWidgetSubscriptions2, "getWidgetSubscriptions");
        Intrinsics.checkParameterIsNotNull(closeActivityActionCommand2, "closeActivityActionCommand");
        Intrinsics.checkParameterIsNotNull(saveWidgetSettingsAndCloseActivityActionCommand2, "saveWidgetSettingsAndCloseActivityActionCommand");
        Intrinsics.checkParameterIsNotNull(hasLoggedAccount2, "hasLoggedAccount");
        Intrinsics.checkParameterIsNotNull(feedbackProvider2, "feedbackProvider");
        Intrinsics.checkParameterIsNotNull(accountWidgetAnalyticsTracker2, "accountWidgetAnalyticsTracker");
        this.setCurrentWidgetSubscription = setCurrentWidgetSubscription2;
        this.getWidgetSubscriptions = getWidgetSubscriptions2;
        this.closeActivityActionCommand = closeActivityActionCommand2;
        this.saveWidgetSettingsAndCloseActivityActionCommand = saveWidgetSettingsAndCloseActivityActionCommand2;
        this.hasLoggedAccount = hasLoggedAccount2;
        this.feedbackProvider = feedbackProvider2;
        this.accountWidgetAnalyticsTracker = accountWidgetAnalyticsTracker2;
        this.subscriptionViewModels = new ObservableArrayList();
        this.subscriptions = new ObservableArrayList();
        this.isLoading = new ObservableBoolean(false);
        this.shouldRetry = new ObservableBoolean(false);
    }

    public static final void onSubscriptionPressed(AccountWidgetSettingsViewModel viewModel, PhoneLineSubscriptionItemViewModel item) {
        PhoneLineSubscriptionItemViewModel previouslySelected = viewModel.currentlySelected;
        if (previouslySelected != null) {
            ObservableBoolean observableBoolean = previouslySelected.selected;
            if (observableBoolean != null) {
                observableBoolean.set(false);
            }
        }
        item.selected.set(true);
        viewModel.currentlySelected = item;
        viewModel.save();
    }

    public final void onRetry() {
        fetchSubscriptions();
    }

    public final void fetchSubscriptions() {
        this.isLoading.set(true);
        this.shouldRetry.set(false);
        DeferredBinder.handle(DeferredBinder.execute(this.getWidgetSubscriptions.invoke(), (ActionRunner) ActionRunner.ActionRunnerDefaults.instance.uiThreadRunner, (Function1) new SubscriptionOptionsHandler()), (ActionRunner) ActionRunner.ActionRunnerDefaults.instance.uiThreadRunner, (Function1) new SubscriptionErrorHandler());
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "subscriptionOptions", "Lcom/elrefen/accountwidget/subscriptions/domain/WidgetSubscriptionsOptions;", "invoke"})
    final class SubscriptionOptionsHandler extends Lambda implements Function1 {
        SubscriptionOptionsHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkParameterIsNotNull((WidgetSubscriptionsOptions) obj, "subscriptionOptions");
            AccountWidgetSettingsViewModel.this.isLoading.set(false);
            AccountWidgetSettingsViewModel.this.subscriptions.clear();
            AccountWidgetSettingsViewModel.this.subscriptions.addAll(((WidgetSubscriptionsOptions) obj).subscriptions);
            AccountWidgetSettingsViewModel.updateSubscriptionViewModels(AccountWidgetSettingsViewModel.this);
            return Unit.INSTANCE;
        }
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "Lcom/elrefen/accountwidget/subscriptions/domain/WidgetSubscriptionError;", "invoke"})
    final class SubscriptionErrorHandler extends Lambda implements Function1 {
        SubscriptionErrorHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkParameterIsNotNull((WidgetSubscriptionError) obj, "it");
            AccountWidgetSettingsViewModel.this.isLoading.set(false);
            AccountWidgetSettingsViewModel.this.shouldRetry.set(true);
            return Unit.INSTANCE;
        }
    }

    public static final void updateSubscriptionViewModels(AccountWidgetSettingsViewModel viewModel) {
        viewModel.subscriptionViewModels.clear();
        ObservableList<PhoneLineSubscriptionItemViewModel> observableList = viewModel.subscriptionViewModels;
        Iterable iterable = viewModel.subscriptions;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object next : iterable) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            WidgetSubscription widgetSubscription = (WidgetSubscription) next;
            arrayList.add(new PhoneLineSubscriptionItemViewModel(widgetSubscription.id, widgetSubscription.name, widgetSubscription.description, new ObservableBoolean(false), i, new SubscriptionPressHandler(viewModel)));
            i = i2;
        }
        List<PhoneLineSubscriptionItemViewModel> itemViewModels = (List) arrayList;
        PhoneLineSubscriptionItemViewModel selected = null;
        for (PhoneLineSubscriptionItemViewModel itemViewModel : itemViewModels) {
            if (itemViewModel.selected.get()) {
                selected = itemViewModel;
                break;
            }
        }
        viewModel.currentlySelected = selected;
        observableList.addAll(itemViewModels);
        // A single subscription is selected and saved right away.
        if (viewModel.subscriptionViewModels.size() == 1) {
            viewModel.currentlySelected = (PhoneLineSubscriptionItemViewModel) CollectionsKt.first(itemViewModels);
            viewModel.save();
        }
    }

    private final void save() {
        PhoneLineSubscriptionItemViewModel item = this.currentlySelected;
        if (item != null) {
            this.accountWidgetAnalyticsTracker.analyticsTracker.track(new AnalyticsEvent("account_widget_settings", "subscription_selected", "position " + (item.position + 1), null, 8));
            Intrinsics.checkParameterIsNotNull(item, "receiver$0");
            this.setCurrentWidgetSubscription.invoke(new WidgetSubscription(item.id, item.name, item.description));
        }
        int appWidgetId = this.currentAppWidgetId;
        Intent intent = new Intent();
        intent.putExtra("appWidgetId", appWidgetId);
        this.saveWidgetSettingsAndCloseActivityActionCommand.activity.setResult(-1, intent);
        this.saveWidgetSettingsAndCloseActivityActionCommand.activity.finish();
        Integer.valueOf(appWidgetId);
    }
}
