package unnamed;

import android.content.Context;

import javax.inject.Provider;


@Metadata(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B/\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\b\u0010\f\u001a\u00020\rH\u0016J\b\u0010\u000e\u001a\u00020\rH\u0016R\u0014\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/messenger/settings/ui/view/UserAccountSwitcherBottomSheetBuilder;",
        "", "context", "Landroid/content/Context;", "accountSwitcherAdapter", "Ljavax/inject/Provider;",
        "Lcom/elrefen/messenger/settings/ui/adapter/UserAccountSwitcherAdapter;", "userAccountSwitcherViewModel",
        "Lcom/elrefen/messenger/multiaccount/ui/viewmodel/UserAccountSwitcherViewModel;", "activePhoneItemViewModel",
        "Lcom/elrefen/messenger/settings/ui/viewmodel/ActivePhoneItemViewModel;",
        "(Landroid/content/Context;Ljavax/inject/Provider;Lcom/elrefen/messenger/multiaccount/ui/viewmodel/UserAccountSwitcherViewModel;Lcom/elrefen/messenger/settings/ui/viewmodel/ActivePhoneItemViewModel;)V",
        "buildForMultiAccount", "Lcom/elrefen/messenger/settings/ui/view/UserAccountSwitcherBottomSheetMenu;",
        "buildForMultiLine", "app_exampleAllsdkRelease"})
public final class UserAccountSwitcherBottomSheetBuilder {
    public final Context context;
    public final Provider<UserAccountSwitcherAdapter> accountSwitcherAdapter;
    public final MultiAccountPresenter userAccountSwitcherViewModel;
    public final ActivePhoneItemViewModel activePhoneItemViewModel;

    public UserAccountSwitcherBottomSheetBuilder(Context context, Provider<UserAccountSwitcherAdapter> accountSwitcherAdapter, MultiAccountPresenter userAccountSwitcherViewModel, ActivePhoneItemViewModel activePhoneItemViewModel) {
        this.context = context;
        this.accountSwitcherAdapter = accountSwitcherAdapter;
        this.userAccountSwitcherViewModel = userAccountSwitcherViewModel;
        this.activePhoneItemViewModel = activePhoneItemViewModel;
    }
}
