package unnamed;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B!\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\nH\u0016J\b\u0010\f\u001a\u00020\nH\u0002J\b\u0010\r\u001a\u00020\nH\u0002J$\u0010\u000e\u001a\u00020\n2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u00102\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\n0\u0013H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lcom/elrefen/messenger/multiplan/usecase/ioc/SwitchToIpCommsAccountInteractor;",
        "Lcom/elrefen/multiplan/SwitchToIpCommsAccount;", "fragmentManager", "Landroidx/fragment/app/FragmentManager;",
        "showUserAccountSelectorDialogActionProvider",
        "Lcom/elrefen/messenger/multiaccount/ui/action/ShowUserAccountSelectorDialogActionProvider;",
        "getIpCommsUserAccounts", "Lcom/elrefen/messenger/multiaccount/usecase/GetIpCommsUserAccounts;",
        "(Landroidx/fragment/app/FragmentManager;Lcom/elrefen/messenger/multiaccount/ui/action/ShowUserAccountSelectorDialogActionProvider;Lcom/elrefen/messenger/multiaccount/usecase/GetIpCommsUserAccounts;)V",
        "executeFromStartCall", "", "executeFromStartChat", "showAccountSelectorFromCall",
        "showAccountSelectorFromChat", "switchToAccountFromShortcut", "ipCommsUserAccounts", "",
        "Lcom/elrefen/messenger/multiaccount/domain/model/UserAccount;", "callback", "Lkotlin/Function0;",
        "app_exampleAllsdkRelease"})
public class IpCommsAccountSwitcher implements SwitchToIpCommsAccount
{
    private final FragmentManager fragmentManager;
    private final AccountSwitcherCommands userAccountSelectorProvider;
    private final RecentAccountsSource ipCommsUserAccounts;

    public IpCommsAccountSwitcher(final FragmentManager fragmentManager, final AccountSwitcherCommands userAccountSelectorProvider, final RecentAccountsSource ipCommsUserAccounts) {
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        Intrinsics.checkParameterIsNotNull(userAccountSelectorProvider, "showUserAccountSelectorDialogActionProvider");
        Intrinsics.checkParameterIsNotNull(ipCommsUserAccounts, "getIpCommsUserAccounts");
        this.fragmentManager = fragmentManager;
        this.userAccountSelectorProvider = userAccountSelectorProvider;
        this.ipCommsUserAccounts = ipCommsUserAccounts;
    }

    @Override
    public final void executeFromStartChat() {
        AsyncRunner.run(ipCommsUserAccounts.execute(), new LoadingMode.Dialog.Modal(fragmentManager), (Function1) accounts -> {
            Intrinsics.checkParameterIsNotNull(accounts, "it");
            switchToAccountFromShortcut((List) accounts, () -> {
                showAccountSelectorFromChat();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    public final void executeFromStartCall() {
        AsyncRunner.run(ipCommsUserAccounts.execute(), new LoadingMode.Dialog.Modal(fragmentManager), (Function1) accounts -> {
            Intrinsics.checkParameterIsNotNull(accounts, "it");
            switchToAccountFromShortcut((List) accounts, () -> {
                showAccountSelectorFromCall();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    // Runs the callback only when there is at least one IP comms account.
    public static final void switchToAccountFromShortcut(List ipCommsUserAccounts, Function0 callback) {
        if (ipCommsUserAccounts.size() != 0) {
            callback.invoke();
        }
    }

    private void showAccountSelectorFromChat() {
        AccountSwitcherCommands.createAccountSwitcher(fragmentManager).execute();
    }

    private void showAccountSelectorFromCall() {
        AccountSwitcherCommands.createUserSwitcher(fragmentManager).execute();
    }
}
