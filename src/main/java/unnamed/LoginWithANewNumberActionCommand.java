/*
 * Runs a two-step account action. execute() starts the AddLineFlow held in disableCurrentAccount,
 * then attaches two callbacks to the returned Promise through DeferredBinder, both using the
 * default ActionRunner mode. The callback passed to done asks the LoginRouter to start adding an
 * account. The callback passed to fail logs an error unless the rejection is flagged cancelled.
 * The fail handler is attached to the promise that done returns, not to the original promise, so
 * the two binds must stay in this order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class LoginWithANewNumberActionCommand implements ActionCommand {
    public static final Companion Companion = new Companion();
    private final AddLineFlow disableCurrentAccount;
    private final LoginRouter startRouter;

    public LoginWithANewNumberActionCommand(AddLineFlow disableCurrentAccount, LoginRouter startRouter) {
        Intrinsics.checkParameterIsNotNull(disableCurrentAccount, "disableCurrentAccount");
        Intrinsics.checkParameterIsNotNull(startRouter, "startRouter");
        this.disableCurrentAccount = disableCurrentAccount;
        this.startRouter = startRouter;
    }

    @Override
    public final void execute() {
        Promise promise = this.disableCurrentAccount.start();
        // The null check throws before any callback is attached, so a null promise ends execute()
        // without routing or logging.
        Intrinsics.checkExpressionValueIsNotNull(promise, "disableCurrentAccount.execute()");
        ActionRunner actionRunner = ActionRunner.Mode.Default.INSTANCE;
        // This is a Kotlin-style function of arity 1, which is what super(1) declares. It ignores
        // its argument and always returns Unit.
        final class AddAccountAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                LoginWithANewNumberActionCommand.this.startRouter.startAddAccount();
                return Unit.INSTANCE;
            }

            AddAccountAction() {
                super(1);
            }
        }

        // The promise returned here, not the original one, receives the failure handler below.
        Promise afterDisable = DeferredBinder.done(promise, actionRunner, (Function1) new AddAccountAction());
        ActionRunner actionRunner2 = ActionRunner.Mode.Default.INSTANCE;
        final class LogoutErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                // The rejection value is cast to SwitchResult. Any other type throws
                // ClassCastException here. Cancelled (expected) failures are dropped without a log line.
                if (!((SwitchResult) obj).cancelled) {
                    Logger.e(Companion.TAG, "Error logging out current account");
                }
                return Unit.INSTANCE;
            }

            LogoutErrorHandler() {
                super(1);
            }
        }

        DeferredBinder.fail(afterDisable, actionRunner2, (Function1) new LogoutErrorHandler());
    }

    public static final class Companion {
        /**
         * This is the log tag that LogoutErrorHandler reads through Companion.TAG when an
         * uncancelled failure is logged.
         */
        private static final String TAG = "LoginWithANewNumberActionCommand";

        private Companion() {
        }
    }
}
