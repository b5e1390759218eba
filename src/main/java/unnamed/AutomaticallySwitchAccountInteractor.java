package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import com.elrefen.deferred.Promise;

@Metadata(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B)\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/messenger/multiaccount/usecase/ioc/AutomaticallySwitchAccountInteractor;", "Lcom/elrefen/messenger/multiaccount/usecase/AutomaticallySwitchAccount;", "context", "Landroid/content/Context;", "switchAccount", "Lcom/elrefen/messenger/multiaccount/usecase/SwitchAccount;", "killApplicationAndOpenMainScreenAction", "Lcom/elrefen/messenger/multiaccount/ui/action/KillApplicationAndOpenMainScreenAction;", "messengerSession", "Lcom/elrefen/messenger/session/MessengerSession;", "(Landroid/content/Context;Lcom/elrefen/messenger/multiaccount/usecase/SwitchAccount;Lcom/elrefen/messenger/multiaccount/ui/action/KillApplicationAndOpenMainScreenAction;Lcom/elrefen/messenger/session/MessengerSession;)V", "execute", "", "userAccount", "Lcom/elrefen/messenger/multiaccount/domain/model/UserAccount;", "app_movistarARAllsdkRelease"})
public final class AutomaticallySwitchAccountInteractor implements AutomaticallySwitchAccount {
    public final Context context;
    public final RestartAppCommand killAppAction;
    public final AppComponent messengerSession;
    private final SwitchAccountUseCase switchAccount;

    @Override
    public final void execute(UserAccount userAccount) {
        Intrinsics.checkParameterIsNotNull(userAccount, "userAccount");
        Promise switchTo = this.switchAccount.switchTo(userAccount.id);
        Intrinsics.checkExpressionValueIsNotNull(switchTo, "switchAccount.switchTo(userAccount.id)");
        @Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "Ljava/lang/Void;", "kotlin.jvm.PlatformType", "invoke"})
        final class OnSwitched extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                AutomaticallySwitchAccountInteractor.this.messengerSession.restart(AutomaticallySwitchAccountInteractor.this.context);
                return Unit.INSTANCE;
            }

            public OnSwitched() {
                super(1);
            }
        }
        @Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "Lcom/elrefen/messenger/login/bl/LogoutAttemptError;", "kotlin.jvm.PlatformType", "invoke"})
        final class OnSwitchFailed extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                AutomaticallySwitchAccountInteractor.this.killAppAction.execute();
                return Unit.INSTANCE;
            }

            public OnSwitchFailed() {
                super(1);
            }
        }
        DeferredBinder.bindFailure(DeferredBinder.bindSuccess(switchTo, new CallbackThread.Runner.ContextRunner(this.context), new OnSwitched()), CallbackThread.Runner.Default.NONE, new OnSwitchFailed());
    }

    public AutomaticallySwitchAccountInteractor(Context context2, SwitchAccountUseCase switchAccountUseCase, RestartAppCommand restartAppCommand, AppComponent appComponent) {
        Intrinsics.checkParameterIsNotNull(context2, "context");
        Intrinsics.checkParameterIsNotNull(switchAccountUseCase, "switchAccount");
        Intrinsics.checkParameterIsNotNull(restartAppCommand, "killApplicationAndOpenMainScreenAction");
        Intrinsics.checkParameterIsNotNull(appComponent, "messengerSession");
        this.context = context2;
        this.switchAccount = switchAccountUseCase;
        this.killAppAction = restartAppCommand;
        this.messengerSession = appComponent;
    }
}
